/*
 * Maps News objects to rows of the SQLite table NEWS and back for greenDAO's AbstractDao, keyed by
 * the string newsID. Properties fixes each field's ordinal and column name, and createTable lays
 * the columns out in that same order. Both bindValues overloads write field N to statement index
 * N+1, and both readEntity methods read field N from cursor position offset+N. Four list fields
 * are flattened into single TEXT columns by converter instances held on the DAO and rebuilt when
 * read. Because every step relies on position alone, adding, removing or reordering a column means
 * changing Properties, createTable, both bindValues methods and both readEntity methods together.
 */
package com.solravo.news.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.utils.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * AbstractDao is parameterised with News as the entity and String as the key type, so every key
 * method here returns or reads the newsID text rather than a numeric row id.
 */
public class NewsDao extends AbstractDao<News, String> {

    /**
     * Holds the same table name that createTable and dropTable write literally, so the three must
     * be kept equal.
     */
    public static final String TABLENAME = "NEWS";

    /**
     * 属性信息
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, Java type, field name, primary-key flag and column name,
         * and the ordinal is the position used everywhere else in this class. NewsID is ordinal 0
         * and the only entry with the primary-key flag set, which matches NEWS_ID TEXT PRIMARY KEY
         * in createTable.
         */
        public final static Property NewsID = new Property(0, String.class, "newsID", true, "NEWS_ID");
        /**
         * Id at ordinal 1 is an ordinary nullable TEXT column named ID and is not the key; lookups
         * by key go through NewsID.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property CateID = new Property(2, String.class, "cateID", false, "CATE_ID");
        public final static Property NewsTitle = new Property(3, String.class, "newsTitle", false, "NEWS_TITLE");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Thumb = new Property(5, String.class, "thumb", false, "THUMB");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property NewsSource = new Property(7, String.class, "newsSource", false, "NEWS_SOURCE");
        public final static Property Src = new Property(8, String.class, "src", false, "SRC");
        /**
         * ItemType is a primitive int, so its column is INTEGER NOT NULL and it is bound and read
         * without any null check; the same holds for News_list_type, Video_status and Livestatus.
         */
        public final static Property ItemType = new Property(9, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property NewsImg = new Property(10, String.class, "newsImg", false, "NEWS_IMG");
        public final static Property NewsPL = new Property(11, String.class, "newsPL", false, "NEWS_PL");
        public final static Property Cmtnum = new Property(12, String.class, "cmtnum", false, "CMTNUM");
        public final static Property Vurl = new Property(13, String.class, "vurl", false, "VURL");
        public final static Property Vurl_duration = new Property(14, String.class, "vurl_duration", false, "VURL_DURATION");
        public final static Property AddTime = new Property(15, String.class, "addTime", false, "ADD_TIME");
        public final static Property Ntime = new Property(16, String.class, "ntime", false, "NTIME");
        public final static Property Func = new Property(17, String.class, "func", false, "FUNC");
        public final static Property Funcstr = new Property(18, String.class, "funcstr", false, "FUNCSTR");
        public final static Property Icon = new Property(19, String.class, "icon", false, "ICON");
        public final static Property Show_window = new Property(20, String.class, "show_window", false, "SHOW_WINDOW");
        public final static Property Inputtime = new Property(21, String.class, "inputtime", false, "INPUTTIME");
        public final static Property Comment = new Property(22, String.class, "comment", false, "COMMENT");
        public final static Property Is_window_video = new Property(23, String.class, "is_window_video", false, "IS_WINDOW_VIDEO");
        /**
         * Pics is declared as String here although the entity holds a List<String>, because the
         * column stores the text produced by picsConverter; the Property describes the stored
         * form, not the Java field.
         */
        public final static Property Pics = new Property(24, String.class, "pics", false, "PICS");

        /**
         * HasRead is kept in an INTEGER NOT NULL column holding 1 or 0 and is turned back into a
         * boolean on read.
         */
        public final static Property HasRead = new Property(25, boolean.class, "hasRead", false, "HAS_READ");

        public final static Property I = new Property(26, String.class, "i", false, "I");
        public final static Property N = new Property(27, String.class, "n", false, "N");
        public final static Property T = new Property(28, String.class, "t", false, "T");
        public final static Property V = new Property(29, String.class, "v", false, "V");
        public final static Property MyAbstract = new Property(30, String.class, "myAbstract", false, "MY_ABSTRACT");
        public final static Property Html = new Property(31, String.class, "html", false, "HTML");
        public final static Property Img = new Property(32, String.class, "img", false, "IMG");
        public final static Property Image_urls = new Property(33, String.class, "image_urls", false, "IMAGE_URLS");
        /**
         * Ratio is a float stored as REAL NOT NULL; it is bound through bindDouble and read back
         * with getFloat.
         */
        public final static Property Ratio = new Property(34, float.class, "ratio", false, "RATIO");
        public final static Property Tpl = new Property(35, String.class, "tpl", false, "TPL");

        /**
         * Ordinals 36 to 45 mix TEXT, list and int fields, so indices must be counted carefully;
         * for example Voteid is bound at 37 and read at offset + 36.
         */
        public final static Property Voteid = new Property(36, String.class, "voteid", false, "VOTEID");
        public final static Property Is_voted = new Property(37, String.class, "is_voted", false, "IS_VOTED");
        /**
         * Item, ordinal 38, stores a List<News.VoteItem> as text through itemConverter, at bind
         * index 39 and cursor position offset + 38.
         */
        public final static Property Item = new Property(38, String.class, "item", false, "ITEM");
        public final static Property Sum = new Property(39, String.class, "sum", false, "SUM");
        public final static Property Date = new Property(40, String.class, "date", false, "DATE");
        public final static Property News_list_type = new Property(41, int.class, "news_list_type", false, "NEWS_LIST_TYPE");
        public final static Property Open = new Property(42, String.class, "open", false, "OPEN");
        /**
         * Voted_options, like Pics and Image_urls, is a List<String> flattened into one TEXT
         * column by its own StringConverter instance.
         */
        public final static Property Voted_options = new Property(43, String.class, "voted_options", false, "VOTED_OPTIONS");
        public final static Property Video_status = new Property(44, int.class, "video_status", false, "VIDEO_STATUS");
        public final static Property Livestatus = new Property(45, int.class, "livestatus", false, "LIVESTATUS");
          /**
           * Ordinals 46 to 50 continue as nullable TEXT columns, bound at indices 47 to 51.
           */
          public final static Property Hits = new Property(46, String.class, "hits", false, "HITS");
          public final static Property Audio_url = new Property(47, String.class, "audio_url", false, "AUDIO_URL");
          public final static Property Audio_duration = new Property(48, String.class, "audio_duration", false, "AUDIO_DURATION");
          public final static Property Description = new Property(49, String.class, "description", false, "DESCRIPTION");
          public final static Property Vurl_img = new Property(50, String.class, "vurl_img", false, "VURL_IMG");


        public final static Property Typeid = new Property(51, String.class, "typeid", false, "TYPEID");
        public final static Property Views = new Property(52, String.class, "views", false, "VIEWS");
        /**
         * Url is ordinal 53, the last of the 54 columns, so the highest bind index used is 54 and
         * the highest cursor position read is offset + 53.
         */
        public final static Property Url = new Property(53, String.class, "url", false, "URL");

    }

    /**
     * One converter per list column turns the list into the single string written to its TEXT
     * column and back. They are instance fields, so each NewsDao has its own, and they are only
     * called with non-null values because both the bind and read paths test for null first.
     */
    private final StringConverter picsConverter = new StringConverter();
    private final StringConverter image_urlsConverter = new StringConverter();
    /**
     * Unlike the other three, the vote items use News.VoteItemConverter, which is declared inside
     * the entity class.
     */
    private final News.VoteItemConverter itemConverter = new News.VoteItemConverter();
    private final StringConverter voted_optionsConverter = new StringConverter();

    /**
     * Builds the DAO from a DaoConfig alone, without a session.
     */
    public NewsDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the owning DaoSession through to AbstractDao together with the configuration.
     */
    public NewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建表
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "NEWS" (...),
        // which does nothing when the table already exists; with false, SQLite raises an error if
        // NEWS is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here follows the Properties ordinals from NEWS_ID at 0 to URL at 53. Only
        // the key and the six primitive-backed columns (ITEM_TYPE, HAS_READ, RATIO,
        // NEWS_LIST_TYPE, VIDEO_STATUS, LIVESTATUS) are NOT NULL; every other column is nullable
        // TEXT, which is how a null Java field is kept.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS\" (" +
                "\"NEWS_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," +
                "\"ID\" TEXT," +
                "\"CATE_ID\" TEXT," +
                "\"NEWS_TITLE\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"THUMB\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"NEWS_SOURCE\" TEXT," +
                "\"SRC\" TEXT," +
                "\"ITEM_TYPE\" INTEGER NOT NULL ," +
                "\"NEWS_IMG\" TEXT," +
                "\"NEWS_PL\" TEXT," +
                "\"CMTNUM\" TEXT," +
                "\"VURL\" TEXT," +
                "\"VURL_DURATION\" TEXT," +
                "\"ADD_TIME\" TEXT," +
                "\"NTIME\" TEXT," +
                "\"FUNC\" TEXT," +
                "\"FUNCSTR\" TEXT," +
                "\"ICON\" TEXT," +
                "\"SHOW_WINDOW\" TEXT," +
                "\"INPUTTIME\" TEXT," +
                "\"COMMENT\" TEXT," +
                "\"IS_WINDOW_VIDEO\" TEXT," +
                "\"PICS\" TEXT," +
                "\"HAS_READ\" INTEGER NOT NULL ," +
                "\"I\" TEXT," +
                "\"N\" TEXT," +
                "\"T\" TEXT," +
                "\"V\" TEXT," +
                "\"MY_ABSTRACT\" TEXT," +
                "\"HTML\" TEXT," +
                "\"IMG\" TEXT," +
                "\"IMAGE_URLS\" TEXT," +
                "\"RATIO\" REAL NOT NULL ," +
                "\"TPL\" TEXT," +
                "\"VOTEID\" TEXT," +
                "\"IS_VOTED\" TEXT," +
                "\"ITEM\" TEXT," +
                "\"SUM\" TEXT," +
                "\"DATE\" TEXT," +
                "\"NEWS_LIST_TYPE\" INTEGER NOT NULL ," +
                "\"OPEN\" TEXT," +
                "\"VOTED_OPTIONS\" TEXT," +
                "\"VIDEO_STATUS\" INTEGER NOT NULL ," +
                "\"LIVESTATUS\" INTEGER NOT NULL ," +

                "\"HITS\" TEXT," +
                "\"AUDIO_URL\" TEXT," +
                "\"AUDIO_DURATION\" TEXT," +
                "\"DESCRIPTION\" TEXT," +
                "\"VURL_IMG\" TEXT," +

                "\"TYPEID\" TEXT," +
                "\"VIEWS\" TEXT," +
                "\"URL\" TEXT);");
    }

    /**
     * 删除数据表
     */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists false the text is DROP TABLE "NEWS", which fails if the table is absent;
        // true adds IF EXISTS so a missing table is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement for insert or update from the entity through greenDAO's
     * DatabaseStatement wrapper; the SQLiteStatement overload below does the same work and must
     * keep exactly the same index order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, News entity) {
        // Clearing first matters because statements are reused: a parameter skipped for a null
        // field would otherwise keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // The key is bound without a null test because NEWS_ID is NOT NULL; newsID must be set on
        // the entity before it is inserted or updated.
        stmt.bindString(1, entity.getNewsID());

        // Nullable fields follow one pattern: bind only when non-null and otherwise leave the
        // cleared parameter as NULL. For example, a null title leaves index 5 unbound, the row
        // gets NULL in TITLE, and readEntity later sees isNull(offset + 4) and restores null.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String cateID = entity.getCateID();
        if (cateID != null) {
            stmt.bindString(3, cateID);
        }

        String newsTitle = entity.getNewsTitle();
        if (newsTitle != null) {
            stmt.bindString(4, newsTitle);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(6, thumb);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }

        String newsSource = entity.getNewsSource();
        if (newsSource != null) {
            stmt.bindString(8, newsSource);
        }

        String src = entity.getSrc();
        if (src != null) {
            stmt.bindString(9, src);
        }
        // Primitive fields are bound unconditionally; itemType goes in as a long at index 10.
        stmt.bindLong(10, entity.getItemType());

        String newsImg = entity.getNewsImg();
        if (newsImg != null) {
            stmt.bindString(11, newsImg);
        }

        String newsPL = entity.getNewsPL();
        if (newsPL != null) {
            stmt.bindString(12, newsPL);
        }

        String cmtnum = entity.getCmtnum();
        if (cmtnum != null) {
            stmt.bindString(13, cmtnum);
        }

        String vurl = entity.getVurl();
        if (vurl != null) {
            stmt.bindString(14, vurl);
        }

        String vurl_duration = entity.getVurl_duration();
        if (vurl_duration != null) {
            stmt.bindString(15, vurl_duration);
        }

        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(16, addTime);
        }

        String ntime = entity.getNtime();
        if (ntime != null) {
            stmt.bindString(17, ntime);
        }

        String func = entity.getFunc();
        if (func != null) {
            stmt.bindString(18, func);
        }

        String funcstr = entity.getFuncstr();
        if (funcstr != null) {
            stmt.bindString(19, funcstr);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(20, icon);
        }

        String show_window = entity.getShow_window();
        if (show_window != null) {
            stmt.bindString(21, show_window);
        }

        String inputtime = entity.getInputtime();
        if (inputtime != null) {
            stmt.bindString(22, inputtime);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(23, comment);
        }

        String is_window_video = entity.getIs_window_video();
        if (is_window_video != null) {
            stmt.bindString(24, is_window_video);
        }

        // The list is handed to the converter only when present, so a null list is stored as NULL
        // rather than as whatever the converter would produce; readEntity mirrors this by skipping
        // the converter for a NULL cell.
        List<String> pics = entity.getPics();
        if (pics != null) {
            stmt.bindString(25, picsConverter.convertToDatabaseValue(pics));
        }
        // The boolean is written as 1 for true and 0 for false, satisfying HAS_READ INTEGER NOT
        // NULL.
        stmt.bindLong(26, entity.getHasRead() ? 1L : 0L);

        String i = entity.getI();
        if (i != null) {
            stmt.bindString(27, i);
        }

        String n = entity.getN();
        if (n != null) {
            stmt.bindString(28, n);
        }

        String t = entity.getT();
        if (t != null) {
            stmt.bindString(29, t);
        }

        String v = entity.getV();
        if (v != null) {
            stmt.bindString(30, v);
        }

        String myAbstract = entity.getMyAbstract();
        if (myAbstract != null) {
            stmt.bindString(31, myAbstract);
        }

        String html = entity.getHtml();
        if (html != null) {
            stmt.bindString(32, html);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(33, img);
        }

        List<String> image_urls = entity.getImage_urls();
        if (image_urls != null) {
            stmt.bindString(34, image_urlsConverter.convertToDatabaseValue(image_urls));
        }
        // getRatio returns a float that widens to double for bindDouble; for example 1.5f is
        // stored as 1.5 in the REAL column.
        stmt.bindDouble(35, entity.getRatio());

        String tpl = entity.getTpl();
        if (tpl != null) {
            stmt.bindString(36, tpl);
        }

        String voteid = entity.getVoteid();
        if (voteid != null) {
            stmt.bindString(37, voteid);
        }

        String is_voted = entity.getIs_voted();
        if (is_voted != null) {
            stmt.bindString(38, is_voted);
        }

        // Vote items use itemConverter rather than a StringConverter but follow the same null
        // rule, landing at index 39.
        List<News.VoteItem> item = entity.getItem();
        if (item != null) {
            stmt.bindString(39, itemConverter.convertToDatabaseValue(item));
        }

        String sum = entity.getSum();
        if (sum != null) {
            stmt.bindString(40, sum);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(41, date);
        }
        // news_list_type is bound directly at index 42 with no null path, matching its NOT NULL
        // column.
        stmt.bindLong(42, entity.getNews_list_type());

        String open = entity.getOpen();
        if (open != null) {
            stmt.bindString(43, open);
        }

        List<String> voted_options = entity.getVoted_options();
        if (voted_options != null) {
            stmt.bindString(44, voted_optionsConverter.convertToDatabaseValue(voted_options));
        }
        // video_status and livestatus occupy indices 45 and 46 in that order, the same positions
        // readEntity reads at offset + 44 and offset + 45.
        stmt.bindLong(45, entity.getVideo_status());
        stmt.bindLong(46, entity.getLivestatus());

        String hits = entity.getHits();
        if (hits != null) {
            stmt.bindString(47, hits);
        }

        String audio_url = entity.getAudio_url();
        if (audio_url != null) {
            stmt.bindString(48, audio_url);
        }

        String audio_duration = entity.getAudio_duration();
        if (audio_duration != null) {
            stmt.bindString(49, audio_duration);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(50, description);
        }

        String vurl_img = entity.getVurl_img();
        if (vurl_img != null) {
            stmt.bindString(51, vurl_img);
        }


        // The last three columns continue the sequence at 52, 53 and 54; index 54 is the final
        // parameter, matching the 54 columns of NEWS.
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(52, typeid);
        }

        String views = entity.getViews();
        if (views != null) {
            stmt.bindString(53, views);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(54, url);
        }

    }

    /**
     * Same binding as the DatabaseStatement overload, but against Android's SQLiteStatement type
     * directly. Any column added or moved must be changed in both methods, or rows written through
     * the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, News entity) {
        stmt.clearBindings();
        // SQLite parameters are numbered from 1 while Properties ordinals start at 0, which is why
        // the key at ordinal 0 is bound at index 1; newsID must already be set here as well.
        stmt.bindString(1, entity.getNewsID());

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String cateID = entity.getCateID();
        if (cateID != null) {
            stmt.bindString(3, cateID);
        }

        String newsTitle = entity.getNewsTitle();
        if (newsTitle != null) {
            stmt.bindString(4, newsTitle);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(6, thumb);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }

        String newsSource = entity.getNewsSource();
        if (newsSource != null) {
            stmt.bindString(8, newsSource);
        }

        String src = entity.getSrc();
        if (src != null) {
            stmt.bindString(9, src);
        }
        stmt.bindLong(10, entity.getItemType());

        String newsImg = entity.getNewsImg();
        if (newsImg != null) {
            stmt.bindString(11, newsImg);
        }

        String newsPL = entity.getNewsPL();
        if (newsPL != null) {
            stmt.bindString(12, newsPL);
        }

        String cmtnum = entity.getCmtnum();
        if (cmtnum != null) {
            stmt.bindString(13, cmtnum);
        }

        String vurl = entity.getVurl();
        if (vurl != null) {
            stmt.bindString(14, vurl);
        }

        String vurl_duration = entity.getVurl_duration();
        if (vurl_duration != null) {
            stmt.bindString(15, vurl_duration);
        }
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(16, addTime);
        }

        String ntime = entity.getNtime();
        if (ntime != null) {
            stmt.bindString(17, ntime);
        }

        String func = entity.getFunc();
        if (func != null) {
            stmt.bindString(18, func);
        }

        String funcstr = entity.getFuncstr();
        if (funcstr != null) {
            stmt.bindString(19, funcstr);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(20, icon);
        }

        String show_window = entity.getShow_window();
        if (show_window != null) {
            stmt.bindString(21, show_window);
        }

        String inputtime = entity.getInputtime();
        if (inputtime != null) {
            stmt.bindString(22, inputtime);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(23, comment);
        }

        String is_window_video = entity.getIs_window_video();
        if (is_window_video != null) {
            stmt.bindString(24, is_window_video);
        }
        // pics is converted only when non-null, exactly as in the DatabaseStatement path; a change
        // to how one list column is stored has to be made in both places.
        List<String> pics = entity.getPics();
        if (pics != null) {
            stmt.bindString(25, picsConverter.convertToDatabaseValue(pics));
        }
        stmt.bindLong(26, entity.getHasRead() ? 1L : 0L);

        String i = entity.getI();
        if (i != null) {
            stmt.bindString(27, i);
        }

        String n = entity.getN();
        if (n != null) {
            stmt.bindString(28, n);
        }

        String t = entity.getT();
        if (t != null) {
            stmt.bindString(29, t);
        }

        String v = entity.getV();
        if (v != null) {
            stmt.bindString(30, v);
        }

        String myAbstract = entity.getMyAbstract();
        if (myAbstract != null) {
            stmt.bindString(31, myAbstract);
        }

        String html = entity.getHtml();
        if (html != null) {
            stmt.bindString(32, html);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(33, img);
        }

        List<String> image_urls = entity.getImage_urls();
        if (image_urls != null) {
            stmt.bindString(34, image_urlsConverter.convertToDatabaseValue(image_urls));
        }
        // ratio goes through bindDouble at index 35, the same index the other overload uses.
        stmt.bindDouble(35, entity.getRatio());

        String tpl = entity.getTpl();
        if (tpl != null) {
            stmt.bindString(36, tpl);
        }

        String voteid = entity.getVoteid();
        if (voteid != null) {
            stmt.bindString(37, voteid);
        }

        String is_voted = entity.getIs_voted();
        if (is_voted != null) {
            stmt.bindString(38, is_voted);
        }

        List<News.VoteItem> item = entity.getItem();
        if (item != null) {
            stmt.bindString(39, itemConverter.convertToDatabaseValue(item));
        }

        String sum = entity.getSum();
        if (sum != null) {
            stmt.bindString(40, sum);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(41, date);
        }
        stmt.bindLong(42, entity.getNews_list_type());

        String open = entity.getOpen();
        if (open != null) {
            stmt.bindString(43, open);
        }

        List<String> voted_options = entity.getVoted_options();
        if (voted_options != null) {
            stmt.bindString(44, voted_optionsConverter.convertToDatabaseValue(voted_options));
        }
        stmt.bindLong(45, entity.getVideo_status());
        stmt.bindLong(46, entity.getLivestatus());

        String hits = entity.getHits();
        if (hits != null) {
            stmt.bindString(47, hits);
        }

        String audio_url = entity.getAudio_url();
        if (audio_url != null) {
            stmt.bindString(48, audio_url);
        }

        String audio_duration = entity.getAudio_duration();
        if (audio_duration != null) {
            stmt.bindString(49, audio_duration);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(50, description);
        }


        String vurl_img = entity.getVurl_img();
        if (vurl_img != null) {
            stmt.bindString(51, vurl_img);
        }

        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(52, typeid);
        }

        String views = entity.getViews();
        if (views != null) {
            stmt.bindString(53, views);
        }

        String url = entity.getUrl();
        if (url != null) {
            // Index 54 is the last parameter; after it every placeholder for NEWS holds either a
            // value or NULL.
            stmt.bindString(54, url);
        }

    }

    /**
     * Reads only the key column, at position offset, without building an entity; no null test is
     * made because NEWS_ID is NOT NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }

    /**
     * Builds a new News from one cursor row. offset is the cursor position of NEWS_ID and field N
     * is read at offset + N, so the same code works when this table's columns do not start at
     * position 0. Arguments are passed positionally, so their order must match the News
     * constructor's parameters exactly; for example the 35th argument, read at offset + 34, is
     * ratio.
     */
    @Override
    public News readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are tested with isNull before reading, so a NULL cell yields null,
        // and list columns go through their converter only when the cell is not NULL. Primitive
        // columns are read directly because the schema keeps them NOT NULL. hasRead is true for
        // any nonzero stored value, so 1 gives true and 0 gives false.
        News entity = new News( //
                cursor.getString(offset + 0), // newsID
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cateID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // newsTitle
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // thumb
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // newsSource
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // src
                cursor.getInt(offset + 9), // itemType
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // newsImg
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // newsPL
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cmtnum
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // vurl
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // vurl_duration
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // addTime
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ntime
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // func
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // funcstr
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // icon
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // show_window
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // inputtime
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // comment
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // is_window_video
                cursor.isNull(offset + 24) ? null : picsConverter.convertToEntityProperty(cursor.getString(offset + 24)), // pics
                cursor.getShort(offset + 25) != 0, // hasRead
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // i
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // n
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // t
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // v
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // myAbstract
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // html
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // img
                cursor.isNull(offset + 33) ? null : image_urlsConverter.convertToEntityProperty(cursor.getString(offset + 33)), // image_urls
                cursor.getFloat(offset + 34), // ratio
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // tpl
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // voteid
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // is_voted
                cursor.isNull(offset + 38) ? null : itemConverter.convertToEntityProperty(cursor.getString(offset + 38)), // item
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // sum
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // date
                cursor.getInt(offset + 41), // news_list_type
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // open
                cursor.isNull(offset + 43) ? null : voted_optionsConverter.convertToEntityProperty(cursor.getString(offset + 43)), // voted_options
                cursor.getInt(offset + 44), // video_status
                cursor.getInt(offset + 45), // livestatus
                cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // hits
                cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // audio_url
                cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // audio_duration
                cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // description
                cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // vurl_img
                cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // typeid
                cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // views
                cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53) // url
        );
        return entity;
    }

    /**
     * Refreshes an existing News from a row instead of creating one, using the same offset + N
     * positions as the constructor path. Every setter is called, so a NULL cell overwrites
     * whatever the entity held before with null, and each primitive column overwrites its field
     * with the stored number.
     */
    @Override
    public void readEntity(Cursor cursor, News entity, int offset) {
        // The key is set first and read without isNull, since NEWS_ID cannot be NULL.
        entity.setNewsID(cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCateID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNewsTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setThumb(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNewsSource(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSrc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItemType(cursor.getInt(offset + 9));
        entity.setNewsImg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNewsPL(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCmtnum(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVurl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVurl_duration(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAddTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNtime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFunc(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFuncstr(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIcon(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setShow_window(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setInputtime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setComment(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIs_window_video(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // The converter runs only for a non-NULL PICS cell; a NULL cell sets pics to null.
        entity.setPics(cursor.isNull(offset + 24) ? null : picsConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setHasRead(cursor.getShort(offset + 25) != 0);
        entity.setI(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setN(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setT(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setV(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMyAbstract(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setHtml(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setImg(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // image_urls follows the same rule as pics, converting the IMAGE_URLS text at offset + 33
        // only when it is not NULL.
        entity.setImage_urls(cursor.isNull(offset + 33) ? null : image_urlsConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        // ratio is read with getFloat, narrowing the stored REAL back to the float field.
        entity.setRatio(cursor.getFloat(offset + 34));
        entity.setTpl(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setVoteid(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setIs_voted(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // itemConverter rebuilds the vote item list from the ITEM text at offset + 38.
        entity.setItem(cursor.isNull(offset + 38) ? null : itemConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setSum(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDate(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setNews_list_type(cursor.getInt(offset + 41));
        entity.setOpen(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setVoted_options(cursor.isNull(offset + 43) ? null : voted_optionsConverter.convertToEntityProperty(cursor.getString(offset + 43)));
        entity.setVideo_status(cursor.getInt(offset + 44));
        entity.setLivestatus(cursor.getInt(offset + 45));
        entity.setHits(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setAudio_url(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setAudio_duration(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setDescription(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setVurl_img(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setTypeid(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setViews(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setUrl(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));

    }

    /**
     * rowId is SQLite's internal row number and is not the key for this table; the TEXT key
     * already on the entity is returned unchanged, so an insert never replaces newsID.
     */
    @Override
    protected final String updateKeyAfterInsert(News entity, long rowId) {
        return entity.getNewsID();
    }

    /**
     * Returns the entity's newsID, or null when the entity itself is null instead of throwing.
     */
    @Override
    public String getKey(News entity) {
        if (entity != null) {
            return entity.getNewsID();
        } else {
            return null;
        }
    }

    /**
     * Always throws UnsupportedOperationException, so callers must not use hasKey on this DAO;
     * with a NOT NULL text key there is no unset state for it to test.
     */
    @Override
    public boolean hasKey(News entity) {
        // The key is not-null, so this check is not supported
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells AbstractDao that a News can be changed in place, which the setter-based
     * readEntity overload relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
