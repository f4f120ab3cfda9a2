package com.talvomex.olddating.base;

/**
 * Marker for the app's data models.
 */
public interface IModel {
}
