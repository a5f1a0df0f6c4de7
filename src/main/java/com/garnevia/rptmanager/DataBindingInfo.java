/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.garnevia.rptmanager;

public class DataBindingInfo {

}
