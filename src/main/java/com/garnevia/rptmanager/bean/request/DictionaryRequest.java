package com.garnevia.rptmanager.bean.request;

/**
 * Asks for the dictionary entries; it carries no conditions.
 */
public class DictionaryRequest {
}
