package com.garnevia.rptmanager.bean.request;

/**
 * Asks for the forest survey plans; it carries no conditions.
 */
public class ExaminePlanRequest {
}
