/*
 * Integer ids for data-binding variables, listed alphabetically after _all.
 */
package com.garnevia.rptmanager;

/**
 * DataBinding Module
 */
public class BR {
    /**
     * Id 0 stands for all properties at once.
     */
    public static final int _all = 0;
    public static final int eventEntity = 1;
    public static final int imagePath = 2;
    public static final int index = 3;
    public static final int lineEntity = 4;
    public static final int nameEntity = 5;
    public static final int pointEntity = 6;
    public static final int viewModel = 7;
}
