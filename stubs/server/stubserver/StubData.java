// Stand-in for the app's server (test/stand-in use only): the in-memory data of StubServer and the
// work each endpoint does on it. Loaded from the JSON files in stubs/server/data/.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Not thread-safe: StubServer calls it under one lock. */
final class StubData {

    /** resType numbers used by search/other, discover posts and uploads. */
    static final List<String> TYPES = List.of("", "avatar", "sticker", "wallpaper", "background");

    /** Thrown for an answer other than 200; StubServer turns it into {"code":status,"msg":..}. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static final class User {
        String id, openId, nickname, bio, headImg;
        int source, isVip;
        long expiredTs;
    }

    static final class Pic {
        long id, cat;
        String type, title, classify, img, by;
        List<String> tags = new ArrayList<>();
        boolean rec, posted;
    }

    static final class Post {
        long id, packageId, ts;
        int resType;
        String by, title, source;
        List<String> tags = new ArrayList<>();
        List<Long> pics = new ArrayList<>();
        Set<String> likes = new LinkedHashSet<>(), collects = new LinkedHashSet<>();
    }

    /** A like (type 1) or favourite (type 2) that user {@code from} gave to a post of user {@code to}. */
    record Msg(String to, String from, int type, long postId, long ts) {}

    record Ticket(String userId, String purpose, long expiresAt) {}

    record FileData(String contentType, byte[] bytes) {}

    private final Path dir;
    private String base = "http://127.0.0.1/";
    private final SecureRandom random = new SecureRandom();
    private JsonObject config, widgetData;
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<Long, JsonObject> cats = new LinkedHashMap<>();
    private final Map<Long, Pic> pics = new LinkedHashMap<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final List<JsonObject> uploadCategories = new ArrayList<>();
    private final List<Msg> messages = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>(), reports = new ArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, Ticket> tickets = new HashMap<>();
    private final Map<Long, JsonObject> widgets = new LinkedHashMap<>();
    /** Served files by path under the base URL: images/NAME.png, images/uploads/N.ext, widgets/MD5.zip. */
    final Map<String, FileData> files = new HashMap<>();
    private long nextId = 10_000;

    StubData(Path dir) throws IOException {
        this.dir = dir;
        config = read("config.json");
        for (JsonElement e : read("users.json").getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "userId");
            u.openId = str(o, "openId");
            u.source = o.get("accountSource").getAsInt();
            u.nickname = str(o, "nickname");
            u.bio = str(o, "bio");
            u.headImg = str(o, "headImg");
            JsonObject vip = o.getAsJsonObject("vip");
            u.isVip = vip == null ? 0 : vip.get("isVip").getAsInt();
            u.expiredTs = vip == null ? 0 : vip.get("expiredTs").getAsLong();
            users.put(u.id, u);
        }
        JsonObject content = read("content.json");
        for (JsonElement e : content.getAsJsonArray("categories")) {
            cats.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : content.getAsJsonArray("banners")) banners.add(e.getAsJsonObject());
        for (JsonElement e : content.getAsJsonArray("pics")) {
            JsonObject o = e.getAsJsonObject();
            Pic p = new Pic();
            p.id = o.get("id").getAsLong();
            p.type = str(o, "type");
            p.cat = o.get("cat").getAsLong();
            p.title = str(o, "title");
            p.tags = strings(o.getAsJsonArray("tags"));
            p.img = str(o, "img");
            p.by = str(o, "by");
            p.rec = o.has("rec") && o.get("rec").getAsBoolean();
            p.classify = str(cats.get(p.cat), "name");
            p.posted = true;
            pics.put(p.id, p);
        }
        JsonObject discover = read("discover.json");
        for (JsonElement e : discover.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = o.get("id").getAsLong();
            p.by = str(o, "by");
            p.resType = o.get("resType").getAsInt();
            p.title = str(o, "title");
            p.tags = strings(o.getAsJsonArray("tags"));
            for (JsonElement id : o.getAsJsonArray("pics")) p.pics.add(id.getAsLong());
            p.packageId = o.get("packageId").getAsLong();
            p.source = str(o, "source");
            p.ts = o.get("ts").getAsLong();
            p.likes.addAll(strings(o.getAsJsonArray("likes")));
            p.collects.addAll(strings(o.getAsJsonArray("collects")));
            posts.put(p.id, p);
            long t = p.ts;
            for (String u : p.likes) addMsg(p, u, 1, t += 600);
            for (String u : p.collects) addMsg(p, u, 2, t += 600);
        }
        for (JsonElement e : discover.getAsJsonArray("uploadCategories")) uploadCategories.add(e.getAsJsonObject());
        try (var list = Files.list(dir.resolve("images"))) {
            for (Path f : (Iterable<Path>) list::iterator) {
                if (f.toString().endsWith(".png")) {
                    files.put("images/" + f.getFileName(), new FileData("image/png", Files.readAllBytes(f)));
                } else if (f.toString().endsWith(".gif")) {
                    files.put("images/" + f.getFileName(), new FileData("image/gif", Files.readAllBytes(f)));
                }
            }
        }
        widgetData = read("widgets.json");
        for (JsonElement e : widgetData.getAsJsonArray("widgets")) {
            JsonObject w = e.getAsJsonObject();
            String zip = "widgets/" + zipTemplate(w) + ".zip";
            w.addProperty("zip", zip);
            widgets.put(w.get("widgetId").getAsLong(), w);
        }
    }

    void setBase(String base) {
        this.base = base;
    }

    // ---------------------------------------------------------------- users and tokens

    /** The user of a token, or null for no token; an unknown token is a 401 only when {@code required}. */
    User user(String token, boolean required) {
        User u = token == null || token.isEmpty() ? null : users.get(tokens.get(token));
        if (u == null && required) {
            throw new HttpError(401, token == null || token.isEmpty() ? "sign-in required" : "invalid or expired token");
        }
        return u;
    }

    /** user/login: finds or creates the user of (accountSource, openId) and issues a new token. */
    JsonObject login(Map<String, String> p) {
        String openId = first(p, "openId", "id", "openid");
        if (openId == null || openId.isBlank()) throw new HttpError(400, "openId required");
        int source = intParam(p, "accountSource", 1);
        if (source != 1 && source != 2) throw new HttpError(400, "accountSource must be 1 (QQ) or 2 (WeChat)");
        User u = users.values().stream().filter(x -> x.source == source && x.openId.equals(openId)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = "u" + (++nextId);
            u.openId = openId;
            u.source = source;
            String name = first(p, "nickname", "name", "screenName");
            u.nickname = name == null || name.isBlank() ? "用户" + u.id : name;
            String avatar = first(p, "headImg", "avatarImageUrl", "profileImageUrl");
            u.headImg = avatar == null || avatar.isBlank() ? "blue" : avatar;
            u.bio = "";
            users.put(u.id, u);
        }
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = "t" + HexFormat.of().formatHex(b);
        tokens.put(token, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    void logout(String token) {
        user(token, true);
        tokens.remove(token);
    }

    /** user/delete: removes the user, its tokens, posts, likes, favourites and messages. */
    void deleteAccount(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        posts.values().stream().filter(p -> p.by.equals(u.id)).toList().forEach(this::removePost);
        pics.values().removeIf(p -> u.id.equals(p.by) && !p.posted);
        for (Post p : posts.values()) {
            p.likes.remove(u.id);
            p.collects.remove(u.id);
        }
        messages.removeIf(m -> m.to.equals(u.id) || m.from.equals(u.id));
    }

    JsonObject account(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("headImg", url(u.headImg));
        o.addProperty("nickname", u.nickname);
        o.addProperty("likeAndCollectNum", messages.stream().filter(m -> m.to.equals(u.id)).count());
        o.addProperty("bio", u.bio);
        o.addProperty("userId", u.id);
        o.addProperty("accountSource", u.source);
        return o;
    }

    /** user/update: any of nickname, bio, headImg; at least one. */
    JsonObject updateAccount(User u, Map<String, String> p) {
        String name = first(p, "nickname", "name"), bio = p.get("bio"), head = first(p, "headImg", "avatar");
        if (name == null && bio == null && head == null) throw new HttpError(400, "nickname, bio or headImg required");
        if (name != null) {
            name = name.trim();
            if (name.isEmpty() || name.length() > 20) throw new HttpError(400, "nickname must be 1-20 characters");
            u.nickname = name;
        }
        if (bio != null) {
            if (bio.length() > 100) throw new HttpError(400, "bio must be at most 100 characters");
            u.bio = bio.trim();
        }
        if (head != null) {
            if (head.isBlank()) throw new HttpError(400, "headImg must not be blank");
            u.headImg = head;
        }
        return account(u);
    }

    boolean isPro(User u) {
        return u != null && u.isVip == 1 && (u.expiredTs == 0 || u.expiredTs > now());
    }

    JsonObject proState(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("isVip", isPro(u) ? 1 : 0);
        o.addProperty("expiredTs", u == null ? 0 : u.expiredTs);
        return o;
    }

    JsonObject addFeedback(User u, Map<String, String> p) {
        String content = p.get("content");
        if (content == null || content.isBlank()) throw new HttpError(400, "content required");
        JsonObject o = new JsonObject();
        o.addProperty("feedbackId", ++nextId);
        o.addProperty("userId", u == null ? "" : u.id);
        o.addProperty("content", content);
        o.addProperty("contact", p.getOrDefault("contact", ""));
        o.addProperty("ts", now());
        feedback.add(o);
        return o;
    }

    JsonArray feedbackOf(User u) {
        return array(feedback.stream().filter(f -> f.get("userId").getAsString().equals(u.id)).toList());
    }

    // ---------------------------------------------------------------- config, menu, search words

    JsonObject launchConfig() {
        return config.getAsJsonObject("launch").deepCopy();
    }

    JsonArray menu() {
        JsonArray out = new JsonArray();
        for (JsonElement e : config.getAsJsonArray("menu")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("icon", url(str(o, "icon")));
            String jump = str(o, "jumpContent");
            if (jump != null && jump.startsWith("page:")) o.addProperty("jumpContent", base + "pages/" + jump.substring(5) + ".html");
            out.add(o);
        }
        return out;
    }

    String page(String name) {
        JsonObject pages = config.getAsJsonObject("pages");
        if (!pages.has(name)) throw new HttpError(404, "no page " + name);
        return pages.get(name).getAsString();
    }

    JsonArray hotKeywords() {
        return config.getAsJsonArray("hotKeywords").deepCopy();
    }

    JsonArray noteWords() {
        return config.getAsJsonArray("noteWords").deepCopy();
    }

    // ---------------------------------------------------------------- pictures by type

    /** {type}/category: categories of a type; wallpapers carry their first pictures, sticker packs preview URLs. */
    JsonArray categories(String type, int index, int count) {
        List<JsonObject> list = cats.values().stream().filter(c -> str(c, "type").equals(type)).toList();
        JsonArray out = new JsonArray();
        for (JsonObject c : page(list, index, count)) {
            long id = c.get("id").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty(type.equals("sticker") ? "packageId" : "categoryId", id);
            o.addProperty("name", str(c, "name"));
            List<Pic> first = page(picsOf(type, p -> p.cat == id), 1, 3);
            switch (type) {
                case "wallpaper" -> o.add("picList", array(first.stream().map(this::pic).toList()));
                case "sticker" -> {
                    JsonArray urls = new JsonArray();
                    first.forEach(p -> urls.add(url(p.img)));
                    o.add("previewList", urls);
                }
                default -> o.addProperty("preview", url(str(c, "img")));
            }
            out.add(o);
        }
        return out;
    }

    /** {type}/category/{id}: {"name","picList"} (a bare list for sticker packs). */
    JsonElement category(String type, long id, int index, int count) {
        JsonObject c = cats.get(id);
        if (c == null || !str(c, "type").equals(type)) throw new HttpError(404, "no " + type + " category " + id);
        JsonArray list = array(page(picsOf(type, p -> p.cat == id), index, count).stream().map(this::pic).toList());
        if (type.equals("sticker")) return list;
        JsonObject o = new JsonObject();
        o.addProperty("name", str(c, "name"));
        o.add("picList", list);
        return o;
    }

    JsonArray recommended(String type, int index, int count) {
        return array(page(picsOf(type, p -> p.rec), index, count).stream().map(this::pic).toList());
    }

    JsonObject banner(String type) {
        JsonObject b = banners.stream().filter(x -> str(x, "type").equals(type)).findFirst()
                .orElseThrow(() -> new HttpError(404, "no " + type + " banner"));
        JsonObject o = new JsonObject();
        o.addProperty("bannerId", b.get("id").getAsLong());
        o.addProperty("preview", url(str(b, "img")));
        o.addProperty("jumpType", b.get("jumpType").getAsInt());
        o.addProperty("jumpContent", str(b, "jumpContent"));
        return o;
    }

    /** search/other: pictures of a resType whose title, tags or category contain the keyword. */
    JsonArray search(String keyword, int resType, int index, int count) {
        if (resType < 1 || resType >= TYPES.size()) throw new HttpError(400, "resType must be 1-4");
        return array(page(picsOf(TYPES.get(resType), p -> matches(keyword, p.title, p.classify, p.tags)), index, count)
                .stream().map(this::pic).toList());
    }

    private List<Pic> picsOf(String type, Predicate<Pic> filter) {
        return pics.values().stream().filter(p -> p.posted && p.type.equals(type) && filter.test(p)).toList();
    }

    JsonObject pic(Pic p) {
        JsonObject o = new JsonObject();
        String u = url(p.img);
        User by = users.get(p.by);
        o.addProperty("picId", p.id);
        o.addProperty("thumb", u);
        o.addProperty("preview", u);
        o.addProperty("image", u);
        o.addProperty("origin", by == null ? "" : by.bio);
        o.addProperty("classify", p.classify == null ? "" : p.classify);
        o.addProperty("userAvatar", by == null ? "" : url(by.headImg));
        o.addProperty("userNickname", by == null ? "" : by.nickname);
        o.addProperty("title", p.title);
        return o;
    }

    // ---------------------------------------------------------------- background favourites

    /** Favourite backgrounds by user id ("" for a caller that is not signed in), oldest first. */
    private final Map<String, Set<Long>> backgroundFavorites = new HashMap<>();

    /**
     * background/collect (POST): the background becomes a favourite of the caller, or no longer one
     * when it was. Answers the Pic with isCollect (1|0) and collectNum (favourites of all callers).
     */
    JsonObject toggleBackgroundFavorite(User u, long picId) {
        Pic p = pics.get(picId);
        if (p == null || !p.posted || !p.type.equals("background")) throw new HttpError(404, "no background " + picId);
        Set<Long> mine = backgroundFavorites.computeIfAbsent(u == null ? "" : u.id, k -> new LinkedHashSet<>());
        boolean on = mine.add(picId);
        if (!on) mine.remove(picId);
        JsonObject o = pic(p);
        o.addProperty("isCollect", on ? 1 : 0);
        o.addProperty("collectNum", backgroundFavorites.values().stream().filter(set -> set.contains(picId)).count());
        return o;
    }

    /** background/collect (GET): the caller's favourite backgrounds, oldest first, paged. */
    JsonArray favoriteBackgrounds(User u, int index, int count) {
        List<Long> mine = new ArrayList<>(backgroundFavorites.getOrDefault(u == null ? "" : u.id, Set.of()));
        return array(page(mine, index, count).stream().map(id -> pic(pics.get(id))).toList());
    }

    // ---------------------------------------------------------------- discover

    /** discover/hot (most likes + favourites first) or discover/new (newest first). */
    JsonArray feed(boolean hot, User viewer, int index, int count) {
        Comparator<Post> newest = Comparator.comparingLong((Post p) -> p.ts).reversed();
        Comparator<Post> order = hot
                ? Comparator.comparingInt((Post p) -> p.likes.size() + p.collects.size()).reversed().thenComparing(newest)
                : newest;
        return postList(posts.values().stream().sorted(order).toList(), viewer, index, count);
    }

    JsonArray searchPosts(String keyword, User viewer, int index, int count) {
        return postList(posts.values().stream()
                .filter(p -> matches(keyword, p.title, "", p.tags) || p.pics.stream().map(pics::get)
                        .anyMatch(x -> x != null && matches(keyword, x.title, x.classify, x.tags)))
                .sorted(Comparator.comparingLong((Post p) -> p.ts).reversed()).toList(), viewer, index, count);
    }

    /** user/content: type 1 own uploads, 2 posts the user liked, 3 posts the user added to favourites. */
    JsonArray myContent(User u, int type, int index, int count) {
        Predicate<Post> f = switch (type) {
            case 1 -> p -> p.by.equals(u.id);
            case 2 -> p -> p.likes.contains(u.id);
            case 3 -> p -> p.collects.contains(u.id);
            default -> throw new HttpError(400, "type must be 1 (uploads), 2 (likes) or 3 (favourites)");
        };
        return postList(posts.values().stream().filter(f)
                .sorted(Comparator.comparingLong((Post p) -> p.ts).reversed()).toList(), u, index, count);
    }

    private JsonArray postList(List<Post> list, User viewer, int index, int count) {
        return array(page(list, index, count).stream().map(p -> post(p, viewer)).toList());
    }

    JsonObject post(Post p, User viewer) {
        JsonObject o = new JsonObject();
        User by = users.get(p.by);
        o.addProperty("discoverId", p.id);
        o.addProperty("userAvatar", by == null ? "" : url(by.headImg));
        o.addProperty("userNickname", by == null ? "" : by.nickname);
        o.addProperty("likeNum", p.likes.size());
        o.addProperty("isLike", viewer != null && p.likes.contains(viewer.id) ? 1 : 0);
        o.addProperty("collectNum", p.collects.size());
        o.addProperty("isCollect", viewer != null && p.collects.contains(viewer.id) ? 1 : 0);
        o.addProperty("resType", p.resType);
        o.addProperty("packageId", p.packageId);
        o.add("picList", array(p.pics.stream().map(pics::get).filter(x -> x != null).map(this::pic).toList()));
        o.addProperty("title", p.title);
        o.addProperty("source", p.source);
        o.addProperty("ts", p.ts);
        return o;
    }

    Post post(long id) {
        Post p = posts.get(id);
        if (p == null) throw new HttpError(404, "no discover post " + id);
        return p;
    }

    /** discover/like (type 1) and discover/collect (type 2): on = true adds, false removes. */
    JsonObject mark(User u, long id, int type, boolean on) {
        Post p = post(id);
        Set<String> set = type == 1 ? p.likes : p.collects;
        if (on && set.add(u.id)) addMsg(p, u.id, type, now());
        if (!on && set.remove(u.id)) messages.removeIf(m -> m.postId == id && m.from.equals(u.id) && m.type == type);
        return post(p, u);
    }

    void deletePost(User u, long id) {
        Post p = post(id);
        if (!p.by.equals(u.id)) throw new HttpError(403, "only the uploader can delete post " + id);
        removePost(p);
    }

    /** Removes a post, the messages about it and its uploaded pictures (pictures of content.json stay). */
    private void removePost(Post p) {
        posts.remove(p.id);
        messages.removeIf(m -> m.postId == p.id);
        p.pics.forEach(id -> pics.computeIfPresent(id, (k, x) -> x.cat == 0 ? null : x));
    }

    JsonObject report(User u, Map<String, String> p) {
        long id = longParam(p, "contentId", -1);
        if (id < 0) throw new HttpError(400, "contentId required");
        JsonObject o = new JsonObject();
        o.addProperty("reportId", ++nextId);
        o.addProperty("contentId", id);
        o.addProperty("contentType", intParam(p, "contentType", 0));
        o.addProperty("reportType", intParam(p, "reportType", 0));
        o.addProperty("userId", u == null ? "" : u.id);
        o.addProperty("ts", now());
        reports.add(o);
        JsonObject r = new JsonObject();
        r.addProperty("reportId", o.get("reportId").getAsLong());
        r.addProperty("reports", reports.stream().filter(x -> x.get("contentId").getAsLong() == id).count());
        return r;
    }

    /** user/liked (type 1) and user/collected (type 2): likes and favourites others gave to the user's posts. */
    JsonArray received(User u, int type, int index, int count) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ROOT).withZone(ZoneOffset.ofHours(8));
        List<Msg> list = messages.stream().filter(m -> m.to.equals(u.id) && m.type == type)
                .sorted(Comparator.comparingLong(Msg::ts).reversed()).toList();
        JsonArray out = new JsonArray();
        for (Msg m : page(list, index, count)) {
            User from = users.get(m.from);
            Post p = posts.get(m.postId);
            Pic first = p == null || p.pics.isEmpty() ? null : pics.get(p.pics.get(0));
            JsonObject o = new JsonObject();
            o.addProperty("userAvatar", from == null ? "" : url(from.headImg));
            o.addProperty("userNickname", from == null ? "" : from.nickname);
            o.addProperty("ts", f.format(Instant.ofEpochSecond(m.ts)));
            o.addProperty("thumb", first == null ? "" : url(first.img));
            o.addProperty("type", m.type);
            o.addProperty("discoverId", m.postId);
            out.add(o);
        }
        return out;
    }

    private void addMsg(Post p, String from, int type, long ts) {
        if (!from.equals(p.by)) messages.add(new Msg(p.by, from, type, p.id, ts));
    }

    // ---------------------------------------------------------------- uploads

    JsonArray uploadCategories(int resType) {
        JsonArray out = new JsonArray();
        for (JsonObject c : uploadCategories) {
            if (resType == 0 || c.get("resType").getAsInt() == resType) {
                JsonObject o = new JsonObject();
                o.addProperty("classifyId", c.get("classifyId").getAsLong());
                o.addProperty("name", str(c, "name"));
                out.add(o);
            }
        }
        return out;
    }

    /** upload/params: a one-hour upload token for pictures ("image") or the account's avatar ("avatar"). */
    JsonObject uploadParams(User u, String purpose) {
        if (!purpose.equals("image") && !purpose.equals("avatar")) throw new HttpError(400, "purpose must be image or avatar");
        byte[] b = new byte[12];
        random.nextBytes(b);
        // In the form of a Qiniu upload token (access key, signature, URL-safe base64 of the put
        // policy), which the app's storage SDK reads before it sends anything.
        String policy = "{\"scope\":\"yanju\",\"deadline\":" + (now() + 3600) + "}";
        // The access-key and signature parts are random text here, so Qiniu's own upload service
        // would refuse this token.
        String t = "stub:up" + HexFormat.of().formatHex(b) + ":"
                + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        tickets.put(t, new Ticket(u.id, purpose, now() + 3600));
        JsonObject o = new JsonObject();
        o.addProperty("uploadToken", t);
        o.addProperty("path", "uploads/" + u.id + "/" + purpose + "/");
        return o;
    }

    /** upload/file: stores the bytes under images/uploads/ and answers {picId,picUrl} or, for an avatar, {headImg}. */
    JsonObject uploadFile(String uploadToken, String fileName, String contentType, byte[] bytes) {
        Ticket t = uploadToken == null ? null : tickets.get(uploadToken);
        if (t == null || t.expiresAt < now()) throw new HttpError(401, "invalid or expired upload token");
        User u = users.get(t.userId);
        if (u == null) throw new HttpError(401, "the upload token's user is gone");
        if (bytes == null || bytes.length == 0) throw new HttpError(400, "empty file");
        String ext = extension(fileName, contentType, bytes);
        long id = ++nextId;
        String path = "images/uploads/" + id + "." + ext;
        files.put(path, new FileData("image/" + (ext.equals("jpg") ? "jpeg" : ext), bytes));
        JsonObject o = new JsonObject();
        if (t.purpose.equals("avatar")) {
            u.headImg = base + path;
            o.addProperty("headImg", u.headImg);
            return o;
        }
        Pic p = new Pic();
        p.id = id;
        p.img = base + path;
        p.by = u.id;
        p.title = "";
        pics.put(id, p);
        o.addProperty("picId", id);
        o.addProperty("picUrl", p.img);
        return o;
    }

    /** upload/submit: turns the user's uploaded pictures into a new discover post. */
    JsonObject submit(User u, Map<String, String> params) {
        int resType = intParam(params, "resType", 0);
        if (resType < 1 || resType >= TYPES.size()) throw new HttpError(400, "resType must be 1-4");
        long classifyId = longParam(params, "classifyId", -1);
        JsonObject cat = uploadCategories.stream().filter(c -> c.get("classifyId").getAsLong() == classifyId
                && c.get("resType").getAsInt() == resType).findFirst().orElse(null);
        if (cat == null) throw new HttpError(400, "no upload category " + classifyId + " for resType " + resType);
        String ids = params.getOrDefault("picIds", "");
        List<Pic> list = new ArrayList<>();
        for (String s : ids.split(",")) {
            if (s.isBlank()) continue;
            Pic p;
            try {
                p = pics.get(Long.parseLong(s.trim()));
            } catch (NumberFormatException e) {
                throw new HttpError(400, "bad picId " + s);
            }
            if (p == null || p.posted || !u.id.equals(p.by)) throw new HttpError(400, "picId " + s + " is not an unused upload of this user");
            list.add(p);
        }
        if (list.isEmpty()) throw new HttpError(400, "picIds required");
        Post post = new Post();
        post.id = ++nextId;
        post.by = u.id;
        post.resType = resType;
        post.title = params.getOrDefault("title", "");
        post.source = params.getOrDefault("source", "");
        post.tags = new ArrayList<>(List.of(str(cat, "name")));
        post.ts = now();
        for (Pic p : list) {
            p.posted = true;
            p.type = TYPES.get(resType);
            p.classify = str(cat, "name");
            p.title = post.title;
            p.tags = post.tags;
            post.pics.add(p.id);
        }
        posts.put(post.id, post);
        return post(post, u);
    }

    // ---------------------------------------------------------------- pro products and orders

    JsonArray products() {
        JsonArray out = new JsonArray();
        for (JsonElement e : config.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("days");
            out.add(o);
        }
        return out;
    }

    /** order/create: records an unpaid order; nothing here ever marks it paid. */
    JsonObject createOrder(User u, Map<String, String> p) {
        if (u == null && launchConfig().get("popupType").getAsInt() == 2) throw new HttpError(401, "sign-in required before payment");
        String productId = p.get("productId");
        JsonObject product = null;
        for (JsonElement e : config.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) product = e.getAsJsonObject();
        }
        if (product == null) throw new HttpError(404, "no product " + productId);
        int payType = intParam(p, "payType", 0);
        String orderId = "o" + (++nextId);
        byte[] nb = new byte[8];
        random.nextBytes(nb);
        String nonce = HexFormat.of().formatHex(nb);
        JsonObject pay = new JsonObject();
        switch (payType) {
            // The payStr holds only the order number and the price, with no app id or signature,
            // so it is not an order string the Alipay SDK would accept.
            case 1 -> pay.addProperty("payStr", "stand_in_order=" + orderId + "&total_amount=" + str(product, "price"));
            case 2 -> {
                // The appid, partnerid and sign are fixed text, and prepayid is the local order
                // number, so the WeChat SDK cannot open a real payment from these fields.
                pay.addProperty("appid", "stand-in");
                pay.addProperty("partnerid", "stand-in");
                pay.addProperty("prepayid", orderId);
                pay.addProperty("package", "Sign=WXPay");
                pay.addProperty("noncestr", nonce);
                pay.addProperty("timestamp", String.valueOf(now()));
                pay.addProperty("sign", "stand-in");
            }
            case 3 -> {
                pay.addProperty("appId", "stand-in");
                pay.addProperty("tokenId", orderId);
                pay.addProperty("pubAcc", "");
                pay.addProperty("nonce", nonce);
                pay.addProperty("bargainorId", "stand-in");
                pay.addProperty("sign", "stand-in");
            }
            default -> throw new HttpError(400, "payType must be 1 (Alipay), 2 (WeChat) or 3 (QQ)");
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("productId", product.get("productId").getAsLong());
        o.addProperty("price", str(product, "price"));
        o.addProperty("payType", payType);
        o.addProperty("type", payType);
        o.addProperty("config", pay.toString());
        o.addProperty("status", "created");
        o.addProperty("paid", 0);
        o.addProperty("userId", u == null ? "" : u.id);
        orders.put(orderId, o);
        return o;
    }

    /** Test code only: the reports received so far (discover/report), oldest first, as copies. */
    synchronized List<JsonObject> reports() {
        return reports.stream().map(JsonObject::deepCopy).toList();
    }

    synchronized List<JsonObject> orders() {
        return orders.values().stream().map(JsonObject::deepCopy).toList();
    }

    /** Test code only: the order is paid and its user pro for the product's days (0 = without end). */
    synchronized void markPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null) throw new HttpError(404, "no order " + orderId);
        o.addProperty("paid", 1);
        o.addProperty("status", "paid");
        User u = users.get(o.get("userId").getAsString());
        if (u == null) return;
        long days = 0;
        for (JsonElement e : config.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (product.get("productId").getAsLong() == o.get("productId").getAsLong() && product.has("days")) days = product.get("days").getAsLong();
        }
        u.isVip = 1;
        u.expiredTs = days == 0 ? 0 : now() + days * 86_400;
    }

    JsonObject order(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null) throw new HttpError(404, "no order " + orderId);
        return o.deepCopy();
    }

    // ---------------------------------------------------------------- widget templates

    JsonArray widgetCategories(int index, int count) {
        List<JsonObject> list = new ArrayList<>();
        widgetData.getAsJsonArray("categories").forEach(e -> list.add(e.getAsJsonObject()));
        return array(page(list, index, count).stream().map(JsonObject::deepCopy).toList());
    }

    /** widget/category/{id}: {"topWidgets" (first page only), "subjectList" (paged)}. */
    JsonObject widgetCategory(long id, User viewer, int index, int count) {
        boolean known = false;
        for (JsonElement e : widgetData.getAsJsonArray("categories")) known |= e.getAsJsonObject().get("categoryId").getAsLong() == id;
        if (!known) throw new HttpError(404, "no widget category " + id);
        JsonObject o = new JsonObject();
        JsonArray top = new JsonArray();
        JsonArray topIds = widgetData.getAsJsonObject("top").getAsJsonArray(String.valueOf(id));
        if (index <= 1 && topIds != null) topIds.forEach(w -> top.add(widget(w.getAsLong(), viewer)));
        o.add("topWidgets", top);
        List<JsonObject> subjects = new ArrayList<>();
        widgetData.getAsJsonArray("subjects").forEach(e -> {
            if (e.getAsJsonObject().get("categoryId").getAsLong() == id) subjects.add(e.getAsJsonObject());
        });
        JsonArray list = new JsonArray();
        for (JsonObject s : page(subjects, index, count)) {
            JsonObject so = new JsonObject();
            so.addProperty("subjectId", s.get("subjectId").getAsLong());
            so.addProperty("subjectName", str(s, "subjectName"));
            JsonArray ws = new JsonArray();
            s.getAsJsonArray("widgets").forEach(w -> ws.add(widget(w.getAsLong(), viewer)));
            so.add("widgetList", ws);
            list.add(so);
        }
        o.add("subjectList", list);
        return o;
    }

    private JsonObject widget(long id, User viewer) {
        JsonObject w = widgets.get(id);
        JsonObject o = new JsonObject();
        for (String k : List.of("widgetId", "widgetName", "widgetType", "widgetSizeType")) o.add(k, w.get(k));
        o.addProperty("preview", url(str(w, "img")));
        o.addProperty("url", base + str(w, "zip"));
        int productType = w.get("productType").getAsInt();
        o.addProperty("productType", productType);
        o.addProperty("isUnlock", productType == 0 || isPro(viewer) ? 1 : 0);
        return o;
    }

    /** Zips a widget's template (config.json) with the images it names; returns the zip's MD5. */
    private String zipTemplate(JsonObject w) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.setComment("Stand-in widget template for the app's server (test/stand-in use only)");
            String json = w.getAsJsonObject("template").toString();
            put(zip, "config.json", json.getBytes(StandardCharsets.UTF_8));
            Set<String> images = new LinkedHashSet<>();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"([\\w-]+\\.png)\"").matcher(json);
            while (m.find()) images.add(m.group(1));
            for (String name : images) put(zip, name, Files.readAllBytes(dir.resolve("images").resolve(name)));
        }
        String md5;
        try {
            md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes.toByteArray()));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        files.put("widgets/" + md5 + ".zip", new FileData("application/zip", bytes.toByteArray()));
        return md5;
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        ZipEntry e = new ZipEntry(name);
        e.setTime(315532800000L); // fixed time, so the bytes (and the MD5 in the URL) stay the same
        zip.putNextEntry(e);
        zip.write(data);
        zip.closeEntry();
    }

    // ---------------------------------------------------------------- helpers

    /** An image name from the data ("red") becomes BASE/images/red.png; full URLs stay as they are. */
    String url(String img) {
        if (img == null || img.isEmpty()) return "";
        if (img.startsWith("http://") || img.startsWith("https://")) return img;
        return base + "images/" + (img.contains(".") ? img : img + ".png");
    }

    /** 1-based page {@code index} of size {@code count}. */
    static <T> List<T> page(List<T> list, int index, int count) {
        int from = (Math.max(index, 1) - 1) * count;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + count));
    }

    private static boolean matches(String keyword, String title, String classify, List<String> tags) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return false;
        if (title != null && title.toLowerCase(Locale.ROOT).contains(k)) return true;
        if (classify != null && classify.toLowerCase(Locale.ROOT).contains(k)) return true;
        return tags.stream().anyMatch(t -> t.toLowerCase(Locale.ROOT).contains(k));
    }

    private static String extension(String fileName, String contentType, byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "jpg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B') return "webp";
        throw new HttpError(400, "not a PNG, JPEG, GIF or WebP image (" + fileName + ", " + contentType + ")");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String first(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.get(k) != null) return p.get(k);
        return null;
    }

    static int intParam(Map<String, String> p, String key, int def) {
        return (int) longParam(p, key, def);
    }

    static long longParam(Map<String, String> p, String key, long def) {
        String v = p.get(key);
        if (v == null || v.isBlank()) return def;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, key + " must be a number");
        }
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private JsonObject read(String name) throws IOException {
        try (Reader r = Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }
}
