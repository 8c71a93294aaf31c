// Stand-in for the MVP framework's BaseModel: only what this app calls, written from its callers.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Holds the repository manager the models fetch their services from.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
