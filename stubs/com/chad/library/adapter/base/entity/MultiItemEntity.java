// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: only what this app calls, written from its callers.
package com.chad.library.adapter.base.entity;

/**
 * A list item that names its own view type.
 */
public interface MultiItemEntity {

    int getItemType();
}
