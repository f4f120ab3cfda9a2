package com.talvomex.olddating.base;

import com.talvomex.core.Env;

/**
 * App-wide constants.
 */
public class Constant {
    /**
     * Address prefix of files uploaded to the storage bucket; the uploaded key is appended.
     */
    public static final String QINIU_ACCESS_URL = Env.getBaseUrl() + "file/";
}
