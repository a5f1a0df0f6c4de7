/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.garnevia.rptmanager.presenter.iview;

public interface BaseIView {
}
