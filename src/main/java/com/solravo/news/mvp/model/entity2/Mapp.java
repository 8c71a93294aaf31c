package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

/**
 * Answer of the video-call record and unread calls: only msg is read.
 */
public class Mapp extends Status {
}
