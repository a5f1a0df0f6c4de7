/*
 * Lets a callback report the reflective type its data should take.
 */
package com.garnevia.rptmanager.network_file.callback;

import java.lang.reflect.Type;

public interface IType<T> {

    Type getType();
}
