package com.solravo.news.mvp.model.entity2;

/**
 * The first page of my consultations, read only for unread ones (readed 0) to light the red dot.
 */
public class MessageStatus extends PageList<Advice.List> {
}
