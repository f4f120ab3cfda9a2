/*
 * Binds the list view model to AccountInfo. getSingle returns null, so each loadData call yields a
 * 数据源为空 error.
 */
package com.talvomex.core.base;

import com.talvomex.core.auth.entity.AccountInfo;
import com.talvomex.core.bean.response.ServiceResult;

import io.reactivex.Single;

import java.util.List;

public class Test extends BaseListViewModel<AccountInfo>{

    @Override
    public Single<ServiceResult<List<AccountInfo>>> getSingle() {
        return null;
    }
}
