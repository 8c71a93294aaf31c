// Server stand-in for this app: the endpoints of the client's service interfaces
// (com.solravo.news.mvp.model.api, api2), written from those interfaces and from what the client
// reads out of each answer. Answers carry status 1 / code "1" / msg on success, code "4000" (no
// session) or "4001" (unknown session) where a user's data is asked for.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.Server.Out;
import server.Server.Part;
import server.Server.Req;

final class Routes {
    /** One endpoint: the request and the session's user (null when there is none). */
    interface Endpoint {
        JsonObject on(Req r, JsonObject user);
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<String> COMMON = Arrays.asList("XX-Api-Version", "XX-Device-Type", "sign", "XX-Net-Type", "XX-Token", "c", "a");

    private final String base;
    private final JsonObject seed;
    private final Map<String, Endpoint> table = new HashMap<>();
    private final Set<String> needLogin = new HashSet<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /**
     * Users, sessions, favourites, points, messages and uploads are held only in these in-memory
     * collections, filled from the seed JSON. Every change is therefore lost when the server
     * stops, and a fresh start gives the seed data again.
     */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, JsonObject> articles = new LinkedHashMap<>();
    private final Map<String, JsonObject> lawyers = new LinkedHashMap<>();
    private final Map<String, JsonObject> questions = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> points = new ArrayList<>();
    private final List<JsonObject> examlog = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    /** Favourites as "user|kind|id" (kind 1 article, 2 lawyer), oldest first; likes and points earned once, likewise keyed. */
    private final List<String> favs = new ArrayList<>();
    private final Set<String> zans = new HashSet<>();
    private final Set<String> earned = new HashSet<>();
    private final Map<String, Out> files = new HashMap<>();
    private final Map<String, String> deviceTokens = new HashMap<>();
    private int ids = 1000;

    Routes(String base, JsonObject seed) {
        this.base = base;
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) users.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("articles")) articles.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("lawyers")) lawyers.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("questions")) questions.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("comments")) comments.add(e.getAsJsonObject());
        for (JsonObject a : articles.values()) {
            if (a.has("live")) for (JsonElement c : a.getAsJsonObject("live").getAsJsonArray("chat")) {
                JsonObject o = c.getAsJsonObject();
                o.addProperty("news_id", s(a, "id"));
                comments.add(o);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) messages.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("videos")) videos.add(e.getAsJsonObject());
        news();
        user();
        law();
        exam();
    }

    // ---- dispatch ----

    Out serve(Req r) {
        String k = r.key;
        if (k.startsWith("img/")) return image(k.substring(4).replace(".png", ""));
        if (k.startsWith("upload/")) return files.getOrDefault(k, Out.text(404, "not found"));
        if (k.startsWith("cert/")) {
            JsonObject u = users.get(k.substring(5).replace(".png", ""));
            return u != null && passed(u) ? image("cert") : Out.text(404, "not found");
        }
        if (k.startsWith("article/")) return articlePage(articles.get(k.substring(8)));
        if (k.equals("mall")) return mallPage(users.get(r.get("uid")));
        Endpoint h = table.get(k);
        if (h == null) return Out.json(404, fail("接口不存在：" + k));
        String token = r.get("XX-Token");
        JsonObject u = token.isEmpty() ? null : users.get(sessions.get(token));
        System.out.println("server: " + k + " " + r.params.entrySet().stream().filter(e -> !COMMON.contains(e.getKey()))
                .map(e -> e.getKey() + "=" + (e.getKey().contains("password") ? "***" : e.getValue())).collect(Collectors.joining("&")) + (u == null ? "" : " [user " + s(u, "id") + "]"));
        if (u == null && needLogin.contains(k)) return Out.json(expired(r));
        return Out.json(h.on(r, u));
    }

    private void on(String key, Endpoint h) {
        table.put(key, h);
    }

    /** An endpoint that answers only inside a session. */
    private void my(String key, Endpoint h) {
        table.put(key, h);
        needLogin.add(key);
    }

    // ---- news: menus, columns, articles, comments, live rooms, favourites, points ----

    private void news() {
        Endpoint splash = (r, u) -> ok("获取成功", seed.get("splash"));
        on("deploy/check/appad", splash);
        on("index/site1/beginpic", splash);
        on("index/site1/menu", (r, u) -> {
            if (u == null && !r.get("XX-Token").isEmpty()) return expired(r);
            JsonArray out = new JsonArray();
            JsonElement blocks = seed.getAsJsonObject("menus").get(r.get("type"));
            if (blocks != null) for (JsonElement b : blocks.getAsJsonArray()) {
                JsonObject block = b.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                for (JsonElement i : block.getAsJsonArray("items")) items.add(menuItem(i.getAsJsonObject()));
                block.add("items", items);
                out.add(block);
            }
            return ok(out.size() == 0 ? "暂无数据" : "获取成功", out);
        });
        on("index/site1/category", (r, u) -> {
            JsonObject cat = category(r.get("catid"));
            if (cat == null) return fail("栏目不存在");
            List<JsonObject> menu = children(seed.getAsJsonArray("categories"), s(cat, "catid"));
            if (menu.isEmpty()) menu.add(cat);
            return ok("获取成功", obj("catid", s(cat, "catid"), "title", s(cat, "title"),
                    "menu", menu.stream().map(c -> obj("catid", s(c, "catid"), "title", s(c, "title"))).collect(Collectors.toList())));
        });
        on("index/site1/lists", (r, u) -> page(r, map(inCategory(r.get("catid")), this::listBean)));
        on("index/site1/detail", (r, u) -> {
            JsonObject a = articles.get(r.get("id"));
            if (a == null) return fail("文章不存在或已删除");
            a.addProperty("hits", a.get("hits").getAsInt() + 1);
            return ok("获取成功", detail(a, u));
        });
        on("search/site1/search", (r, u) -> {
            String key = r.get("key");
            if (key.isEmpty()) return fail("请输入搜索关键词");
            return page(r, map(search(key), this::listBean));
        });
        // v1 lists: pageIndex from 1, ten rows a page
        on("deploy/news/newsList", (r, u) -> v1List(r, inCategory(r.get("cateID"))));
        on("deploy/news/subjectList", (r, u) -> v1List(r, inCategory(r.get("newsID"))));
        on("deploy/news/activityList", (r, u) -> v1List(r, inCategory("")));
        on("deploy/news/newsSearch", (r, u) -> r.get("keyWord").isEmpty() ? fail("请输入搜索关键词") : v1List(r, search(r.get("keyWord"))));
        on("deploy/news/newsCommentList", (r, u) -> {
            JsonObject a = articles.get(r.get("newsID"));
            if (a == null) return fail("文章不存在或已删除");
            List<JsonObject> list = commentsOf(s(a, "id"));
            if ("4".equals(r.get("type"))) { // live chat: pages from 1, grouped by day
                List<JsonObject> rows = slice(list, num(r.get("pageIndex"), 1) - 1, 10);
                return with(ok("获取成功"), "variable", obj("data", byDay(map(rows, c -> obj("userimg", s(c, "avatar"), "updatetime", s(c, "time"),
                        "userName", s(c, "name"), "comment", s(c, "content"))), "updatetime")));
            }
            int page = Math.max(0, num(r.get("pageIndex"), 0)); // comment pages count from 0
            return ok("获取成功", obj("data", map(slice(list, page, 10), this::comment), "has_next_page", (page + 1) * 10 < list.size() ? 1 : 0));
        });
        my("deploy/news/commentAdd", (r, u) -> {
            JsonObject a = articles.get(r.get("id"));
            if (a == null) return fail("文章不存在或已删除");
            if (r.get("newsComment").isEmpty()) return fail("评论内容不能为空");
            comments.add(obj("id", String.valueOf(++ids), "news_id", s(a, "id"), "user_id", s(u, "id"), "name", s(u, "name"),
                    "avatar", s(u, "avatar"), "content", r.get("newsComment"), "time", now()));
            addPoints(u, "发表评论", seed.getAsJsonObject("points").get("comment").getAsInt());
            return ok("评论成功");
        });
        my("deploy/news/newsCommentsList", (r, u) -> {
            List<JsonObject> mine = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject c : commentsOf(null)) {
                JsonObject a = articles.get(s(c, "news_id"));
                if (s(u, "id").equals(s(c, "user_id")) && a != null && seen.add(s(a, "id"))) mine.add(with(a.deepCopy(), "summary", c.get("content")));
            }
            return v1List(r, mine);
        });
        my("deploy/news/newsFavoritesAdd", (r, u) -> favSet(u, "1", r.get("newsID"), true));
        my("deploy/news/newsFavoritesDelete", (r, u) -> favSet(u, "1", r.get("newsID"), false));
        my("index/site1/collection", (r, u) -> {
            String kind = "2".equals(r.get("type")) ? "2" : "1", key = s(u, "id") + "|" + kind + "|" + r.get("id");
            return favSet(u, kind, r.get("id"), !favs.contains(key));
        });
        my("user/site1/mycollect", (r, u) -> {
            String kind = "2".equals(r.get("type")) ? "2" : "1";
            List<JsonObject> list = new ArrayList<>();
            for (String f : favs) {
                String[] p = f.split("\\|");
                if (!p[0].equals(s(u, "id")) || !p[1].equals(kind)) continue;
                if ("2".equals(kind) && lawyers.containsKey(p[2])) list.add(0, lawyerDetail(lawyers.get(p[2]), u));
                if ("1".equals(kind) && articles.containsKey(p[2])) list.add(0, listBean(articles.get(p[2])));
            }
            return page(r, list);
        });
        my("deploy/follow/newsZan", (r, u) -> {
            String key = s(u, "id") + "|" + r.get("type") + "|" + r.get("followid");
            if (r.get("followid").isEmpty()) return fail("参数错误");
            if (zans.remove(key)) return ok("已取消点赞");
            zans.add(key);
            return ok("点赞成功");
        });
        on("deploy/index/feedBackAdd", (r, u) -> {
            if (r.get("content").isEmpty()) return fail("请填写反馈内容");
            feedback.add(obj("user_id", u == null ? "" : s(u, "id"), "options", r.get("cateid"), "content", r.get("content"), "time", now()));
            System.out.println("server: feedback #" + feedback.size() + ": " + r.get("content"));
            return ok("感谢您的反馈");
        });
        on("deploy/news/convenienceOfService", (r, u) -> ok("获取成功", seed.get("services")));
        on("deploy/live/index", (r, u) -> {
            JsonObject a = articles.get(r.get("cid"));
            if (a == null || !a.has("live")) return fail("直播不存在");
            JsonObject live = a.getAsJsonObject("live");
            List<JsonObject> feed = new ArrayList<>();
            for (JsonElement e : live.getAsJsonArray("feed")) {
                JsonObject f = e.getAsJsonObject();
                feed.add(obj("itemSplit", "0", "updatetime", s(f, "ntime"), "ntime", s(f, "ntime"), "author", s(f, "author"), "avatar", s(f, "avatar"),
                        "content", s(f, "content"), "emoji", s(f, "emoji"), "pics", f.has("pics") ? map(list(f.getAsJsonArray("pics")), p -> obj("url", p)) : new ArrayList<>()));
            }
            Collections.reverse(feed);
            List<JsonObject> rows = slice(feed, num(r.get("pageIndex"), 1) - 1, 10);
            return with(ok("获取成功"), "variable", obj("title", s(a, "title"), "url", url(a), "video", s(live, "video"),
                    "banner", s(live, "banner"), "video_status", live.get("video_status"), "livestatus", live.get("livestatus"), "live_content", byDay(rows, "ntime")));
        });
        // The answer is no external points-mall login link. It is this server's own mall page for
        // the given user id, which lists that user's points as recorded here.
        on("deploy/duiba/getAutoLoginRequest", (r, u) -> ok("获取成功", new JsonPrimitive(base + "mall?uid=" + r.get("userID"))));
        my("index/site1/docontinue", (r, u) -> earnOnce(u, "read", r.get("id"), "阅读文章"));
        my("index/site1/share", (r, u) -> earnOnce(u, "share", r.get("id"), "分享文章"));
        Endpoint upload = (r, u) -> {
            if (r.files.isEmpty()) return fail("请选择要上传的文件");
            Part p = r.files.get(0);
            String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase() : "";
            String path = "upload/" + (++ids) + ext.replaceAll("[^.a-z0-9]", "");
            // The file is kept only in memory under a path like upload/1001.png, and serve hands
            // it back from the files map. Nothing is written to disk.
            files.put(path, new Out(200, p.type, p.data));
            return ok("上传成功", obj("path", base + path));
        };
        my("user/site1/upload", upload);
        my("deploy/user/upload", upload);
    }

    /** A menu item: an article or lawyer named by the seed, or the item as written. */
    private JsonObject menuItem(JsonObject i) {
        JsonObject a = articles.get(s(i, "article")), l = lawyers.get(s(i, "lawyer"));
        if (a != null) return obj("id", s(a, "id"), "catid", s(a, "catid"), "type", s(a, "type"), "title", s(a, "title"), "thumb", thumb(a),
                "url", url(a), "inputtime", s(a, "ntime").substring(0, 10), "company", s(a, "src"), "online", 0);
        if (l != null) return obj("id", s(l, "id"), "catid", "", "type", "pfdk", "title", s(l, "name"), "thumb", s(l, "avatar"),
                "url", "", "inputtime", "", "company", s(l, "company"), "online", l.get("online"));
        return obj("id", s(i, "id"), "catid", s(i, "catid"), "type", s(i, "type"), "title", s(i, "title"), "thumb", s(i, "thumb"),
                "url", s(i, "url"), "inputtime", "", "company", "", "online", 0);
    }

    private JsonObject category(String catid) {
        for (JsonElement e : seed.getAsJsonArray("categories")) if (s(e, "catid").equals(catid)) return e.getAsJsonObject();
        return null;
    }

    /** Articles of a column and the columns under it; all but live rooms for an empty id. */
    private List<JsonObject> inCategory(String catid) {
        boolean all = catid.isEmpty() || "0".equals(catid);
        return filter(articles.values(), a -> all ? !"live".equals(s(a, "type")) : under(s(a, "catid"), catid));
    }

    private boolean under(String catid, String top) {
        for (int depth = 0; depth < 5 && !catid.isEmpty(); depth++) {
            if (catid.equals(top)) return true;
            JsonObject c = category(catid);
            catid = c == null ? "" : s(c, "parentid");
        }
        return false;
    }

    private List<JsonObject> search(String key) {
        return filter(articles.values(), a -> s(a, "title").toLowerCase().contains(key.toLowerCase()));
    }

    private String thumb(JsonObject a) {
        return a.has("thumb") ? s(a, "thumb") : base + "img/a" + s(a, "id") + ".png";
    }

    private String url(JsonObject a) {
        return a.has("url") ? s(a, "url") : base + "article/" + s(a, "id");
    }

    /** An article as entity2 News.ListBean. */
    private JsonObject listBean(JsonObject a) {
        return obj("id", s(a, "id"), "catid", s(a, "catid"), "type", s(a, "type"), "title", s(a, "title"), "thumb", thumb(a), "url", url(a),
                "inputtime", s(a, "ntime").substring(0, 10), "newsSource", s(a, "src"));
    }

    /** An article as entity2 News.ContentBean, with the body and pictures (img) for the page template. */
    private JsonObject detail(JsonObject a, JsonObject u) {
        JsonObject video = a.has("video") ? a.getAsJsonObject("video") : a.has("live")
                ? obj("file", s(a.getAsJsonObject("live"), "video"), "img", s(a.getAsJsonObject("live"), "banner")) : null;
        return obj("id", s(a, "id"), "catid", s(a, "catid"), "title", s(a, "title"), "src", s(a, "src"), "ntime", s(a, "ntime"),
                "thumb", thumb(a), "url", url(a), "hits", s(a, "hits"), "content", s(a, "content"), "video", video,
                "is_collected", u != null && favs.contains(s(u, "id") + "|1|" + s(a, "id")) ? 1 : 0,
                "img", a.has("imgs") ? list(a.getAsJsonArray("imgs")) : new ArrayList<>());
    }

    /** An article as entity News (v1 lists). */
    private JsonObject v1News(JsonObject a) {
        String id = s(a, "id");
        JsonObject v = a.has("video") ? a.getAsJsonObject("video") : new JsonObject();
        return obj("newsID", id, "id", id, "cateID", s(a, "catid"), "newsTitle", s(a, "title"), "title", s(a, "title"), "newsImg", thumb(a),
                "thumb", thumb(a), "newsSource", s(a, "src"), "src", s(a, "src"), "itemType", a.has("video") ? 3 : 0,
                "addTime", s(a, "ntime").substring(0, 16), "ntime", s(a, "ntime"), "func", "web".equals(s(a, "type")) ? "web" : "news",
                "funcstr", id, "url", url(a), "views", s(a, "hits"), "hits", s(a, "hits"), "description", s(a, "summary"),
                "vurl", s(v, "file"), "vurl_img", s(v, "img"), "vurl_duration", "", "is_window_video", a.has("video") ? "1" : "0", "show_window", s(v, "img"),
                "video_status", 0, "livestatus", 0, "cmtnum", String.valueOf(commentsOf(id).size()));
    }

    private JsonObject v1List(Req r, List<JsonObject> list) {
        int page = Math.max(1, num(r.get("pageIndex"), 1));
        return ok(list.isEmpty() ? "暂无数据" : "获取成功", obj("data", map(slice(list, page - 1, 10), this::v1News),
                "has_next_page", page * 10 < list.size() ? 1 : 0, "cityname", "", "adspace", new JsonArray(), "adspace_position", 0,
                "topnews", new JsonArray(), "tlnews", obj("list", new JsonArray(), "position", 0)));
    }

    /** Comments of an article newest first (all comments for null). */
    private List<JsonObject> commentsOf(String newsId) {
        List<JsonObject> list = filter(comments, c -> newsId == null || newsId.equals(s(c, "news_id")));
        Collections.reverse(list); // of one second, the later added first
        list.sort((x, y) -> s(y, "time").compareTo(s(x, "time")));
        return list;
    }

    /** A comment as entity Comment. */
    private JsonObject comment(JsonObject c) {
        return obj("userImg", s(c, "avatar"), "addTime", s(c, "time"), "userName", s(c, "name"),
                "newsComment", s(c, "content"), "expert", c.has("expert") ? s(c, "expert") : "0", "expert_thumb", "");
    }

    /** Rows (newest first) in groups of one day: [{time, data:[rows]}]. */
    private List<JsonObject> byDay(List<JsonObject> rows, String timeField) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject row : rows) {
            String day = s(row, timeField).substring(0, 10);
            if (groups.isEmpty() || !day.equals(s(groups.get(groups.size() - 1), "time"))) groups.add(obj("time", day, "data", new JsonArray()));
            groups.get(groups.size() - 1).getAsJsonArray("data").add(row);
        }
        return groups;
    }

    private JsonObject favSet(JsonObject u, String kind, String id, boolean on) {
        if (("1".equals(kind) ? articles : lawyers).get(id) == null) return fail("1".equals(kind) ? "文章不存在或已删除" : "律师不存在");
        String key = s(u, "id") + "|" + kind + "|" + id;
        favs.remove(key);
        if (on) favs.add(key);
        return ok(on ? "收藏成功" : "已取消收藏");
    }

    private JsonObject earnOnce(JsonObject u, String what, String id, String title) {
        if (!articles.containsKey(id)) return fail("文章不存在或已删除");
        if (!earned.add(s(u, "id") + "|" + what + "|" + id)) return ok("已获得过该积分", new JsonPrimitive("0"));
        int n = seed.getAsJsonObject("points").get(what).getAsInt();
        addPoints(u, title, n);
        return ok(title + "，积分+" + n, new JsonPrimitive("+" + n));
    }

    private void addPoints(JsonObject u, String type, int n) {
        if (n != 0) points.add(obj("id", String.valueOf(++ids), "user_id", s(u, "id"), "type", type, "score", (n > 0 ? "+" : "") + n, "create_time", now()));
    }

    private int total(JsonObject u) {
        int t = 0;
        for (JsonObject p : points) if (s(p, "user_id").equals(s(u, "id"))) t += Integer.parseInt(s(p, "score").replace("+", ""));
        return t;
    }

    // ---- accounts ----

    private void user() {
        on("common/site1/sendSmsCode", (r, u) -> {
            String mobile = r.get("mobile");
            if (!mobile.matches("^1[3-9]\\d{9}$")) return fail("请输入正确的手机号");
            boolean known = byMobile(mobile) != null;
            if ("1".equals(r.get("type")) && known) return fail("该手机号已注册");
            if ("3".equals(r.get("type")) && !known) return fail("该手机号未注册");
            // No SMS is sent. The six-digit code is printed to the console and kept in
            // Server.codes, where useCode checks it and removes it on the first match.
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            Server.codes.put(mobile, code);
            System.out.println("server: SMS code for " + mobile + ": " + code);
            return ok("验证码已发送");
        });
        on("common/site1/register", (r, u) -> {
            String mobile = r.get("mobile"), type = r.get("type").isEmpty() ? "1" : r.get("type");
            if (!mobile.matches("^1[3-9]\\d{9}$")) return fail("请输入正确的手机号");
            if (byMobile(mobile) != null) return fail("该手机号已注册");
            if (r.get("name").isEmpty()) return fail("姓名不能为空");
            if (r.get("password").length() < 6) return fail("密码不能少于6位");
            if (!byId(seed.getAsJsonArray("user_types"), type, "id").isPresent()) return fail("用户类型不正确");
            if (!useCode(mobile, r.get("verification_code"))) return fail("验证码错误或已失效");
            String id = String.valueOf(++ids);
            users.put(id, obj("id", id, "account", mobile, "mobile", mobile, "password", r.get("password"), "name", r.get("name"), "type_id", type,
                    "company_id", r.get("company"), "company_name", r.get("dwmc"), "community_id", r.get("community"), "id_card_num", r.get("id_card_num"),
                    "office", r.get("zhiwu"), "is_lx", r.get("is_lx"), "avatar", ""));
            return ok("注册成功");
        });
        on("common/site1/login", (r, u) -> {
            if (r.get("account").isEmpty() || r.get("password").isEmpty()) return fail("请输入账号和密码");
            JsonObject found = null;
            for (JsonObject x : users.values()) if (r.get("account").equals(s(x, "account")) || r.get("account").equals(s(x, "mobile"))) found = x;
            if (found == null || !s(found, "password").equals(r.get("password"))) return fail("账号或密码错误");
            String token = new BigInteger(128, RANDOM).toString(16);
            sessions.put(token, s(found, "id"));
            return ok("登录成功", with(userOut(found), "token", token));
        });
        on("common/site1/logout", (r, u) -> {
            sessions.remove(r.get("XX-Token"));
            return ok("已退出登录");
        });
        my("common/site1/cancel", (r, u) -> {
            String id = s(u, "id");
            users.remove(id);
            sessions.values().removeIf(id::equals);
            favs.removeIf(f -> f.startsWith(id + "|"));
            return ok("账号已注销");
        });
        on("common/site1/findPass", (r, u) -> {
            JsonObject x = byMobile(r.get("mobile"));
            if (x == null) return fail("该手机号未注册");
            if (r.get("password").length() < 6) return fail("密码不能少于6位");
            if (!r.get("password").equals(r.get("repassword"))) return fail("两次输入密码不一致");
            if (!useCode(r.get("mobile"), r.get("verification_code"))) return fail("验证码错误或已失效");
            x.addProperty("password", r.get("password"));
            sessions.values().removeIf(s(x, "id")::equals);
            return ok("密码已重置，请重新登录");
        });
        on("user/site1/lawlevel", (r, u) -> {
            int score = u == null ? 0 : total(u);
            JsonObject level = null;
            for (JsonElement e : seed.getAsJsonArray("law_levels")) if (score >= e.getAsJsonObject().get("min").getAsInt()) level = e.getAsJsonObject();
            return ok("获取成功", obj("name", s(level, "name")));
        });
        on("common/site1/getUserType", (r, u) -> ok("获取成功", seed.get("user_types")));
        on("common/site1/getCompany", (r, u) -> ok("获取成功", GSON.toJsonTree(children(seed.getAsJsonArray("companies"), r.get("id")))));
        on("common/site1/getCommunity", (r, u) -> ok("获取成功", GSON.toJsonTree(children(seed.getAsJsonArray("communities"), r.get("id")))));
        my("common/site1/useredit", (r, u) -> {
            if (!r.get("company").isEmpty() && !byId(seed.getAsJsonArray("companies"), r.get("company"), "id").isPresent()) return fail("单位不存在");
            if (!r.get("community").isEmpty() && !byId(seed.getAsJsonArray("communities"), r.get("community"), "id").isPresent()) return fail("社区不存在");
            String[][] keys = {{"company", "company_id"}, {"company_name", "company_name"}, {"community", "community_id"}, {"name", "name"},
                    {"office", "office"}, {"id_card_num", "id_card_num"}};
            for (String[] k : keys) if (!r.get(k[0]).isEmpty()) u.addProperty(k[1], r.get(k[0]));
            return ok("修改成功", userOut(u));
        });
        on("common/site1/lastversion", (r, u) -> ok("获取成功", seed.get("version")));
        my("user/site1/editavatar", (r, u) -> {
            String path = r.get("avatar");
            if (path.isEmpty()) return fail("请先上传头像");
            if (!path.startsWith("http")) path = base + path.replaceAll("^/+", "");
            u.addProperty("avatar", path);
            return ok("头像修改成功", obj("path", path));
        });
        my("user/site1/myscore", (r, u) -> ok("获取成功", obj("score", String.valueOf(total(u)), "type", "总积分", "create_time", now())));
        my("points/site1/lists", (r, u) -> {
            List<JsonObject> mine = filter(points, p -> s(p, "user_id").equals(s(u, "id")));
            Collections.reverse(mine);
            return page(r, mine);
        });
        my("user/site1/examlog", (r, u) -> {
            String t = r.get("type");
            List<JsonObject> mine = filter(examlog, x -> s(x, "user_id").equals(s(u, "id")) && (t.isEmpty() || t.equals(s(x, "type"))
                    || "test_exam".equals(t) && "34".contains(s(x, "type")) || "test_test".equals(t) && "125".contains(s(x, "type"))));
            Collections.reverse(mine);
            return page(r, mine);
        });
        my("user/site1/devicetoken", (r, u) -> {
            deviceTokens.put(s(u, "id"), r.get("device_token"));
            return ok("设备已登记");
        });
    }

    private JsonObject byMobile(String mobile) {
        for (JsonObject x : users.values()) if (s(x, "mobile").equals(mobile)) return x;
        return null;
    }

    private static boolean useCode(String mobile, String code) {
        return !code.isEmpty() && Server.codes.remove(mobile, code);
    }

    /** The user as entity User, names looked up from the seed lists. */
    private JsonObject userOut(JsonObject u) {
        String typeId = s(u, "type_id");
        JsonObject type = "6".equals(typeId) ? seed.getAsJsonObject("lawyer_type") : byId(seed.getAsJsonArray("user_types"), typeId, "id").orElse(null);
        String company = byId(seed.getAsJsonArray("companies"), s(u, "company_id"), "id").map(c -> s(c, "name")).orElse(s(u, "company_name"));
        return obj("id", s(u, "id"), "account", s(u, "account"), "mobile", s(u, "mobile"), "name", s(u, "name"), "avatar", s(u, "avatar"),
                "type", s(type, "name"), "type_id", typeId, "company", company, "company_id", s(u, "company_id"),
                "community", byId(seed.getAsJsonArray("communities"), s(u, "community_id"), "id").map(c -> s(c, "name")).orElse(""),
                "community_id", s(u, "community_id"), "id_card_num", s(u, "id_card_num"), "office", s(u, "office"),
                "score", String.valueOf(total(u)));
    }

    // ---- lawyers and consultations ----

    private void law() {
        on("lawyer/site1/casetype", (r, u) -> ok("获取成功", seed.get("case_types")));
        on("lawyer/site1/consulttype", (r, u) -> ok("获取成功", seed.get("consult_types")));
        on("lawyer/site1/lists", (r, u) -> {
            String cid = r.get("cid");
            return page(r, map(filter(lawyers.values(), l -> cid.isEmpty() || "0".equals(cid) || list(l.getAsJsonArray("case_type")).contains(cid)),
                    l -> obj("id", s(l, "id"), "name", s(l, "name"), "company", s(l, "company"), "avatar", s(l, "avatar"), "online", l.get("online"))));
        });
        on("lawyer/site1/detail", (r, u) -> {
            JsonObject l = lawyers.get(r.get("id"));
            return l == null ? fail("律师不存在") : ok("获取成功", lawyerDetail(l, u));
        });
        my("lawyer/site1/messageList", (r, u) -> {
            boolean lawyer = isLawyerSide(r, u);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : messages) {
                if (!(lawyer ? s(u, "lawyer_id").equals(s(m, "lawyer_id")) : s(u, "id").equals(s(m, "user_id")))) continue;
                JsonObject other = lawyer ? users.get(s(m, "user_id")) : lawyers.get(s(m, "lawyer_id"));
                String read = lawyer ? "lawyer_read" : "user_read";
                mine.add(0, adviceRow(s(m, "id"), other == null ? obj("name", "待分配律师") : other, m, m.has(read) ? m.get(read).getAsInt() : 1));
            }
            return page(r, mine);
        });
        my("lawyer/site1/messageDetail", (r, u) -> {
            JsonObject m = message(r.get("message_id"), u);
            if (m == null) return fail("咨询不存在");
            boolean lawyer = s(u, "lawyer_id").equals(s(m, "lawyer_id")) && !s(u, "id").equals(s(m, "user_id"));
            m.addProperty(lawyer ? "lawyer_read" : "user_read", 1);
            JsonObject asker = users.get(s(m, "user_id")), l = lawyers.get(s(m, "lawyer_id"));
            List<JsonObject> reply = new ArrayList<>();
            for (JsonElement e : m.getAsJsonArray("replies")) {
                JsonObject x = e.getAsJsonObject();
                reply.add(adviceRow(s(m, "id") + "-" + (reply.size() + 1), "2".equals(s(x, "reply_type")) ? l : asker, x, 1));
            }
            return ok("获取成功", with(adviceRow(s(m, "id"), asker, m, 1), "reply", reply));
        });
        my("lawyer/site1/addMessage", (r, u) -> {
            if (r.get("content").isEmpty()) return fail("请输入内容");
            String mid = r.get("message_id");
            if (mid.isEmpty() || "0".equals(mid)) {
                if (!byId(seed.getAsJsonArray("consult_types"), r.get("consult_type"), "id").isPresent()) return fail("请选择咨询类型");
                if (!r.get("lawyer_id").isEmpty() && !lawyers.containsKey(r.get("lawyer_id"))) return fail("律师不存在");
                messages.add(obj("id", String.valueOf(++ids), "user_id", s(u, "id"), "lawyer_id", r.get("lawyer_id"), "consult_type", r.get("consult_type"),
                        "content", r.get("content"), "create_time", now(), "replies", new JsonArray(), "user_read", 1, "lawyer_read", 0));
                return ok("提交成功，请等待律师回复");
            }
            JsonObject m = message(mid, u);
            if (m == null) return fail("咨询不存在");
            boolean lawyer = "2".equals(r.get("reply_type"));
            if (lawyer && !s(u, "lawyer_id").equals(s(m, "lawyer_id"))) return fail("无权回复该咨询");
            m.getAsJsonArray("replies").add(obj("reply_type", lawyer ? "2" : "1", "content", r.get("content"), "create_time", now()));
            m.addProperty(lawyer ? "user_read" : "lawyer_read", 0);
            return ok("回复成功");
        });
        my("lawyer/site1/addScore", (r, u) -> {
            int score = num(r.get("score"), -1);
            if (score < 0 || score > 5) return fail("评分应为0到5分");
            JsonObject m = "2".equals(r.get("type")) ? byId(videos, r.get("message_id"), "id").orElse(null) : message(r.get("message_id"), u);
            if (m == null || !s(m, "user_id").equals(s(u, "id"))) return fail("记录不存在");
            if (!s(m, "score").isEmpty()) return fail("已经评过分了");
            m.addProperty("score", String.valueOf(score));
            return ok("评分成功");
        });
        my("lawyer/site1/inviteScore", (r, u) -> {
            JsonObject m = message(r.get("message_id"), u);
            if (m == null || !s(u, "lawyer_id").equals(s(m, "lawyer_id"))) return fail("咨询不存在");
            m.addProperty("invitation_scoring", "1");
            m.addProperty("user_read", 0);
            return ok("已邀请用户评分");
        });
        my("lawyer/site1/video", (r, u) -> {
            if (!lawyers.containsKey(r.get("lawyer_id"))) return fail("律师不存在");
            String id = String.valueOf(++ids);
            videos.add(obj("id", id, "user_id", s(u, "id"), "lawyer_id", r.get("lawyer_id"), "duration", r.get("duration"), "create_time", now()));
            return ok("视频咨询已记录", obj("id", id));
        });
        my("lawyer/site1/videolist", (r, u) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject v : videos) {
                if (!s(u, "id").equals(s(v, "user_id")) && !s(u, "lawyer_id").equals(s(v, "lawyer_id"))) continue;
                JsonObject l = lawyers.get(s(v, "lawyer_id"));
                mine.add(0, obj("id", s(v, "id"), "name", s(l, "name"), "avatar", s(l, "avatar"),
                        "duration", s(v, "duration"), "create_time", s(v, "create_time"), "score", s(v, "score")));
            }
            return page(r, mine);
        });
        my("lawyer/site1/unreadmsg", (r, u) -> {
            int n = 0;
            for (JsonObject m : messages) {
                if (s(u, "id").equals(s(m, "user_id")) && m.has("user_read") && m.get("user_read").getAsInt() == 0) n++;
                if (!s(u, "lawyer_id").isEmpty() && s(u, "lawyer_id").equals(s(m, "lawyer_id")) && m.has("lawyer_read") && m.get("lawyer_read").getAsInt() == 0) n++;
            }
            return ok("获取成功", obj("count", n));
        });
        my("user/site1/upush", (r, u) -> {
            String uid = r.get("uid");
            if (!users.containsKey(uid) && !lawyers.containsKey(uid)) return fail("对方不在线");
            // No push notification goes out. The call is only printed with the callee's registered
            // device token, if there is one. Any known user or lawyer id gets a success answer.
            System.out.println("server: call push from " + s(u, "id") + " to " + uid + (deviceTokens.containsKey(uid) ? " (" + deviceTokens.get(uid) + ")" : ""));
            return ok("已通知对方");
        });
    }

    private boolean isLawyerSide(Req r, JsonObject u) {
        return "2".equals(r.get("type")) && !s(u, "lawyer_id").isEmpty();
    }

    /** A question or reply as entity2 Advice.List, under the name and avatar of who wrote it (or, in the list, who is asked). */
    private static JsonObject adviceRow(String id, JsonObject who, JsonObject m, int readed) {
        return obj("id", id, "name", s(who, "name"), "avatar", s(who, "avatar"), "content", s(m, "content"), "create_time", s(m, "create_time"),
                "score", s(m, "score"), "invitation_scoring", m.has("invitation_scoring") ? s(m, "invitation_scoring") : "0", "readed", readed);
    }

    /** A consultation the user asked or, as a lawyer, answers. */
    private JsonObject message(String id, JsonObject u) {
        JsonObject m = byId(messages, id, "id").orElse(null);
        return m != null && (s(u, "id").equals(s(m, "user_id")) || !s(u, "lawyer_id").isEmpty() && s(u, "lawyer_id").equals(s(m, "lawyer_id"))) ? m : null;
    }

    /** A lawyer as entity2 Lawyer.DetailBean. */
    private JsonObject lawyerDetail(JsonObject l, JsonObject u) {
        List<JsonObject> types = new ArrayList<>();
        for (String t : list(l.getAsJsonArray("case_type"))) byId(seed.getAsJsonArray("case_types"), t, "id").ifPresent(types::add);
        return obj("id", s(l, "id"), "name", s(l, "name"), "company", s(l, "company"), "avatar", s(l, "avatar"), "online", l.get("online"),
                "phone", s(l, "phone"), "work_year", s(l, "work_year"), "description", s(l, "description"), "case_type", types,
                "collect", u != null && favs.contains(s(u, "id") + "|2|" + s(l, "id")) ? 1 : 0);
    }

    // ---- quiz and certificate ----

    private void exam() {
        on("learn/site1/lists", (r, u) -> {
            String type = r.get("type");
            JsonObject paper = paper(type);
            if (paper == null) return fail("暂无该类试题");
            List<JsonObject> qs = new ArrayList<>();
            for (String id : list(paper.getAsJsonArray("questions"))) {
                JsonObject q = questions.get(id);
                qs.add(obj("id", id, "type", s(q, "type"), "question", s(q, "question"), "answer", q.get("answer"), "tip", s(q, "tip"),
                        "tip_answer", s(q, "tip_answer"), "selects", map(q.getAsJsonArray("selects"), o -> obj("option", s(o.getAsJsonArray().get(0), null),
                                "name", s(o.getAsJsonArray().get(1), null)))));
            }
            return ok("获取成功", obj("qid", "q" + type, "batch", batch(type), "limit_time", paper.get("limit_time"),
                    "finished", u != null && finished(u, type), "all_count", qs.size(), "current_question_no", 1, "questions_lists", qs));
        });
        my("learn/site1/add", (r, u) -> {
            String type = r.get("type");
            JsonObject paper = paper(type);
            if (paper == null || !("q" + type).equals(r.get("qid"))) return fail("试卷不存在");
            if (finished(u, type)) return fail("本次周期内已经完成所有答题");
            Map<String, Set<String>> given = new HashMap<>();
            try {
                for (JsonElement e : new JsonParser().parse(r.get("question_answer").isEmpty() ? "[]" : r.get("question_answer")).getAsJsonArray())
                    for (Map.Entry<String, JsonElement> a : e.getAsJsonObject().entrySet()) given.put(a.getKey(), options(a.getValue().getAsString()));
            } catch (RuntimeException e) {
                return fail("答案格式不正确");
            }
            List<String> qids = list(paper.getAsJsonArray("questions"));
            int right = 0;
            for (String id : qids) if (options(String.join(",", list(questions.get(id).getAsJsonArray("answer")))).equals(given.get(id))) right++;
            int score = Math.round(100f * right / qids.size());
            boolean survey = paper.has("survey");
            examlog.add(obj("id", String.valueOf(++ids), "user_id", s(u, "id"), "type", type, "title", s(paper, "title"), "batch", batch(type),
                    "score", survey ? "" : String.valueOf(score), "right", right, "total", qids.size(), "time", r.get("time"), "create_time", now()));
            if ("1".equals(type)) {
                u.addProperty("daily_score", num(s(u, "daily_score"), 0) + right);
                addPoints(u, "每日答题", right);
            }
            if ("3".equals(type) || "4".equals(type)) u.addProperty("formal_score", Math.max(num(s(u, "formal_score"), 0), score));
            return ok(survey ? "提交成功，感谢参与" : "提交成功，得分" + score, obj("score", survey ? "" : String.valueOf(score)));
        });
        my("learn/site1/certificate", (r, u) -> ok("获取成功", certificate(u)));
        my("learn/site1/makecert", (r, u) -> passed(u) ? ok("证书已生成", with(certificate(u), "url", base + "cert/" + s(u, "id") + ".png"))
                : fail("考试成绩未达到" + seed.get("pass_score").getAsInt() + "分，暂不能生成证书"));
    }

    private JsonObject paper(String type) {
        JsonElement p = seed.getAsJsonObject("papers").get(type);
        return p == null ? null : p.getAsJsonObject();
    }

    /** Daily papers change every day; the others keep one batch. */
    private static String batch(String type) {
        return "1".equals(type) ? new SimpleDateFormat("yyyyMMdd").format(new Date()) : "b" + type;
    }

    /** The day's paper once handed in; the exam once handed in; the make-up once passed or handed in. */
    private boolean finished(JsonObject u, String type) {
        boolean done = examlog.stream().anyMatch(x -> s(x, "user_id").equals(s(u, "id")) && s(x, "type").equals(type) && s(x, "batch").equals(batch(type)));
        return ("1".equals(type) || "3".equals(type) || "4".equals(type)) && done || "4".equals(type) && passed(u);
    }

    private boolean passed(JsonObject u) {
        return num(s(u, "formal_score"), 0) >= seed.get("pass_score").getAsInt();
    }

    private JsonObject certificate(JsonObject u) {
        int daily = num(s(u, "daily_score"), 0), formal = num(s(u, "formal_score"), 0);
        return obj("daily_score", String.valueOf(daily), "formal_score", String.valueOf(formal), "total_score", String.valueOf(daily + formal),
                "passed", passed(u) ? "1" : "0");
    }

    private static Set<String> options(String s) {
        Set<String> set = new HashSet<>();
        for (String o : s.split(",")) if (!o.trim().isEmpty()) set.add(o.trim());
        return set;
    }

    // ---- images and pages ----

    private Out image(String name) {
        JsonElement spec = seed.getAsJsonObject("images").get(name);
        if (spec != null) {
            JsonObject o = spec.getAsJsonObject();
            return new Out(200, "image/png", Server.png(s(o, "color"), o.get("w").getAsInt(), o.get("h").getAsInt()));
        }
        int h = name.hashCode();
        // No stored picture exists for a name the seed does not describe. A 320x180 PNG of one
        // flat color is generated instead, with each channel taken from the name's hash and kept
        // between 64 and 191.
        return new Out(200, "image/png", Server.png(String.format("#%02x%02x%02x", 64 + (h & 0x7f), 64 + (h >> 8 & 0x7f), 64 + (h >> 16 & 0x7f)), 320, 180));
    }

    private Out articlePage(JsonObject a) {
        if (a == null) return Out.text(404, "not found");
        return Out.html(s(a, "title"), "<p>" + Server.esc(s(a, "src") + " " + s(a, "ntime")) + "</p>" + s(a, "content"));
    }

    private Out mallPage(JsonObject u) {
        if (u == null) return Out.html("积分商城", "<p>登录后可使用积分兑换礼品。</p>");
        StringBuilder b = new StringBuilder("<p>" + Server.esc(s(u, "name")) + "，您当前的积分：" + total(u) + "</p><ul>");
        for (JsonObject p : filter(points, p -> s(p, "user_id").equals(s(u, "id")))) b.append("<li>").append(Server.esc(s(p, "create_time") + " " + s(p, "type") + " " + s(p, "score"))).append("</li>");
        return Out.html("积分商城", b.append("</ul>").toString());
    }

    // ---- envelope, paging and JSON helpers ----

    static JsonObject ok(String msg) {
        return obj("status", 1, "code", "1", "msg", msg);
    }

    static JsonObject ok(String msg, JsonElement data) {
        return with(ok(msg), "data", data);
    }

    static JsonObject fail(String msg) {
        return obj("status", 0, "code", "0", "msg", msg);
    }

    /** "4000" when no session was sent, "4001" when the one sent is not (or no longer) known. */
    private static JsonObject expired(Req r) {
        return r.get("XX-Token").isEmpty() ? obj("status", 0, "code", "4000", "msg", "请先登录")
                : obj("status", 0, "code", "4001", "msg", "登录已失效，请重新登录");
    }

    /** One page of rows by page (from 1) and pagesize (default 10), as entity2 PageList. */
    private static JsonObject page(Req r, List<JsonObject> rows) {
        int size = num(r.get("pagesize"), 10), page = Math.max(1, num(r.get("page"), 1));
        if (size <= 0) size = 10;
        return ok(rows.isEmpty() ? "暂无数据" : "获取成功", obj("total", rows.size(), "current_page", page,
                "last_page", Math.max(1, (rows.size() + size - 1) / size), "data", slice(rows, page - 1, size)));
    }

    private static <T> List<T> slice(List<T> rows, int page, int size) {
        int from = Math.max(0, page) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject with(JsonObject o, String key, Object value) {
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    /** The field as a string; "" when missing or null. A null key reads the element itself. */
    static String s(JsonElement e, String key) {
        if (e == null || e.isJsonNull()) return "";
        JsonElement v = key == null ? e : e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static int num(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static List<String> list(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(s(e, null));
        return out;
    }

    private static <T> List<JsonObject> map(Iterable<T> in, Function<T, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (T t : in) out.add(f.apply(t));
        return out;
    }

    private static List<JsonObject> filter(Iterable<? extends JsonElement> in, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : in) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static Optional<JsonObject> byId(Iterable<? extends JsonElement> in, String id, String field) {
        for (JsonElement e : in) if (!id.isEmpty() && s(e, field).equals(id)) return Optional.of(e.getAsJsonObject());
        return Optional.empty();
    }

    /** Entries whose parentid is the id ("" or "0" for the top level). */
    private static List<JsonObject> children(JsonArray all, String id) {
        String parent = id.isEmpty() ? "0" : id;
        return filter(all, e -> parent.equals(s(e, "parentid")));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
