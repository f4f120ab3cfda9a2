/*
 * A contract for uploading and downloading files, each result delivered as a Single of a string.
 */
package com.talvomex.olddating.file;

import com.talvomex.olddating.base.IModel;

import io.reactivex.Single;

public interface IFileModel extends IModel {

    Single<String> uploadFile(String localPath);

    Single<String> downloadFile(String netPath);
}
