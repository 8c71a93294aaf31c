package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

/**
 * Answer of lastversion (not read by the app).
 */
public class Version extends Status {
}
