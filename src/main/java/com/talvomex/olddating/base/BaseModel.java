package com.talvomex.olddating.base;

/**
 * Base of the app's data models.
 */
public abstract class BaseModel implements IModel {
}
