// Stand-in for the app's server (test/stand-in use only). A small JDK HTTP server on 127.0.0.1 that
// answers the app's API paths from the in-memory data of StubData (loaded from stubs/server/data/).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubData.HttpError;
import stubserver.StubData.User;

/**
 * Stand-in server. Answers bare JSON (no envelope); errors are HTTP 400/401/403/404/405 with
 * {"code":status,"msg":text}. The signed-in user's token (issued by user/login) is read from the
 * header {@code Authorization: Bearer T} (or just T), the header {@code token}, {@code app_token} or
 * {@code X-App-Token}, or the parameter {@code app_token} or {@code token}. P = index, count (1-based
 * page, page size). "user" = needs a token (401 otherwise); "opt" = token optional. Pic =
 * {picId,thumb,preview,image,origin,classify,userAvatar,userNickname,title} (origin = the uploader's bio,
 * which the app shows as the uploader's introduction). Post (HomeDiscoverData) =
 * {discoverId,userAvatar,userNickname,likeNum,isLike,collectNum,isCollect,resType,packageId,picList:[Pic],title,source,ts}.
 * <pre>
 * GET  config/launch                  {isShowAd,popupType,isEnableAd}
 * GET  homepage/menu                  [{menuId,name,icon,jumpType,jumpContent}]
 * GET  {avatar|background}/category   P  [{categoryId,name,preview}]
 * GET  wallpaper/category             P  [{categoryId,name,picList:[Pic] (first 3)}]
 * GET  sticker/category               P  [{packageId,name,previewList:[url] (first 3)}]
 * GET  {avatar|background|wallpaper}/category/{id}  P  {name,picList:[Pic]}
 * GET  sticker/category/{packageId}   P  [Pic]
 * GET  {avatar|background|wallpaper|sticker}/rec  P  [Pic]      recommended ("rec" in the data)
 * GET  {avatar|background|wallpaper|sticker}/banner  {bannerId,preview,jumpType,jumpContent}
 * POST background/collect picId   opt  Pic+{isCollect,collectNum}  (favourite of the caller, or no longer)
 * GET  background/collect          P opt  [Pic]    the caller's favourite backgrounds
 * GET  search/hotkeyword              [{hotKeywordId,keyword}]
 * GET  search/other    keyword,resType(1 avatar,2 sticker,3 wallpaper,4 background),P  [Pic]
 * GET  search/discover keyword,P opt  [Post]          (keyword in title, tags or category name)
 * GET  widget/category                P  [{categoryId,name}]
 * GET  widget/category/{id}           P opt  {topWidgets:[W] (page 1 only),subjectList:[{subjectId,subjectName,widgetList:[W]}]}
 *                                     W = {widgetId,widgetName,widgetType,widgetSizeType,preview,url (BASE/widgets/MD5.zip),productType,isUnlock}
 * GET  widget/notewords               [{wordId,word}]
 * GET  discover/hot | discover/new    P opt  [Post]   (hot: most likes+favourites; new: newest)
 * GET  discover/{id}                  opt  Post
 * POST discover/like     discoverId,like=1|0        user  Post  (adds/removes a received-like message for the uploader)
 * POST discover/collect  discoverId,collect=1|0     user  Post
 * POST discover/delete   discoverId                 user  {result:"ok"}  (uploader only, else 403)
 * POST discover/report   contentId,contentType,reportType  opt  {reportId,reports}
 * GET  order/vip/product              [{productId,productName,price,originPrice,isDiscount}]
 * POST order/create      productId,payType(1 Alipay,2 WeChat,3 QQ)  user when popupType=2
 *                        {orderId,productId,price,payType,type,config (JSON string: payStr | WeChat | QQ keys),status:"created",paid:0,userId}
 * GET  order/query       orderId      the same object; never paid
 * POST user/login        openId,accountSource(1 QQ,2 WeChat)[,nickname,headImg]  {token}  (creates the user if new)
 * POST user/logout                    user  {result:"ok"}  (ends that token)
 * POST user/delete                    user  {result:"ok"}  (removes the user and its posts)
 * GET  user/account                   user  {headImg,nickname,likeAndCollectNum,bio,userId,accountSource}
 * POST user/update       [nickname][,bio][,headImg]  user  same as user/account
 * GET  user/vip                       opt (a bad token is 401)  {isVip,expiredTs (seconds)}  from the user's data only
 * POST user/feedback     content[,contact]  opt  {feedbackId,userId,content,contact,ts};  GET user/feedback  user  [those]
 * GET  user/liked | user/collected    P user  [{userAvatar,userNickname,ts,thumb,type,discoverId}]  received on own posts
 * GET  user/content      type(1 uploads,2 liked,3 favourites),P  user  [Post]
 * GET  upload/category   [resType]    [{classifyId,name}]
 * GET  upload/params     [purpose=image|avatar]  user  {uploadToken,path}  (upload token valid 1 h)
 * POST upload/file       multipart file + token (the upload token) [+ key], or raw body with ?token=
 *                        image: {picId,picUrl};  avatar: {headImg} and the account's avatar changes
 * POST upload/submit     resType,classifyId,picIds (comma list)[,title][,source]  user  Post (new discover post)
 * GET  images/NAME.png|gif, images/uploads/N.ext, widgets/MD5.zip, pages/NAME.html   files
 * </pre>
 */
public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern TYPED = Pattern.compile("(avatar|background|wallpaper|sticker)/(category|rec|banner)(?:/(\\d+))?");
    private static final Pattern WITH_ID = Pattern.compile("(widget/category|discover)/(\\d+)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final StubData data;

    private StubServer(HttpServer server, ExecutorService executor, StubData data) {
        this.server = server;
        this.executor = executor;
        this.data = data;
    }

    /** Starts on 127.0.0.1:{@code port} (0 = a free port) with the data in stubs/server/data/. */
    public static StubServer start(int port) throws IOException {
        return start(port, findDataDir());
    }

    public static StubServer start(int port, Path dataDir) throws IOException {
        StubData data = new StubData(dataDir);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer s = new StubServer(http, executor, data);
        data.setBase(s.baseUrl());
        http.createContext("/", s::handle);
        http.setExecutor(executor);
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** For test code only: the orders created so far (order/create), oldest first, as copies. */
    public java.util.List<JsonObject> orders() {
        return data.orders();
    }

    /** For test code only: the reports received so far (discover/report), oldest first, as copies. */
    public java.util.List<JsonObject> reports() {
        return data.reports();
    }

    /**
     * For test code only (the stand-in never marks a payment by itself): records the order as paid,
     * so its user is pro from then on for the product's days (0 days: without end).
     */
    public void markPaid(String orderId) {
        data.markPaid(orderId);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server (test/stand-in use only) at " + s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join(); // serve until the process is stopped
    }

    /** stubserver.data system property, else stubs/server/data under the working folder or one of its parents. */
    static Path findDataDir() {
        String p = System.getProperty("stubserver.data");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/server/data");
            if (Files.isDirectory(c)) return c;
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstubserver.data=DIR");
    }

    // ---------------------------------------------------------------- request handling

    /** One request: method, path without the leading slash, query + form parameters, headers and body. */
    static final class Req {
        String method, path, contentType;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> parts = new HashMap<>();
        final Map<String, String> partTypes = new HashMap<>();
        byte[] body;
        HttpExchange ex;

        String token() {
            String a = ex.getRequestHeaders().getFirst("Authorization");
            if (a != null && !a.isBlank()) return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a.trim();
            for (String h : new String[] {"token", "app_token", "X-App-Token"}) {
                String v = ex.getRequestHeaders().getFirst(h);
                if (v != null && !v.isBlank()) return v.trim();
            }
            return StubData.first(params, "app_token", "token");
        }

        int index() {
            return Math.max(1, StubData.intParam(params, "index", 1));
        }

        int count() {
            int c = StubData.intParam(params, "count", 20);
            return c < 1 ? 20 : Math.min(c, 100);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath() + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
        int status = 200;
        try {
            Req r = parse(ex);
            Object out;
            synchronized (data) {
                out = route(r);
            }
            if (out instanceof StubData.FileData f) {
                send(ex, 200, f.contentType(), f.bytes());
            } else if (out instanceof String html) {
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (HttpError e) {
            status = e.status;
            sendError(ex, e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            try {
                sendError(ex, 500, String.valueOf(e));
            } catch (IOException | RuntimeException ignored) {
                // the answer had already started
            }
        } finally {
            System.out.println(ex.getRequestMethod() + " " + raw + " -> " + status);
            ex.close();
        }
    }

    private Object route(Req r) {
        String path = r.path;
        Matcher m = TYPED.matcher(path);
        if (m.matches()) {
            get(r);
            String type = m.group(1), what = m.group(2), id = m.group(3);
            if (what.equals("category")) {
                return id == null ? data.categories(type, r.index(), r.count())
                        : data.category(type, Long.parseLong(id), r.index(), r.count());
            }
            if (id != null) throw new HttpError(404, "no such path: " + path);
            return what.equals("rec") ? data.recommended(type, r.index(), r.count()) : data.banner(type);
        }
        m = WITH_ID.matcher(path);
        if (m.matches()) {
            get(r);
            long id = Long.parseLong(m.group(2));
            User viewer = data.user(r.token(), false);
            return m.group(1).equals("discover") ? data.post(data.post(id), viewer) : data.widgetCategory(id, viewer, r.index(), r.count());
        }
        if (path.startsWith("images/") || path.startsWith("widgets/")) {
            get(r);
            StubData.FileData f = data.files.get(path);
            if (f == null) throw new HttpError(404, "no file " + path);
            return f;
        }
        if (path.startsWith("pages/") && path.endsWith(".html")) {
            get(r);
            return data.page(path.substring(6, path.length() - 5));
        }
        Map<String, String> p = r.params;
        switch (path) {
            case "config/launch": get(r); return data.launchConfig();
            case "homepage/menu": get(r); return data.menu();
            case "search/hotkeyword": get(r); return data.hotKeywords();
            case "search/other": get(r); return data.search(keyword(r), StubData.intParam(p, "resType", 0), r.index(), r.count());
            case "search/discover": get(r); return data.searchPosts(keyword(r), data.user(r.token(), false), r.index(), r.count());
            case "widget/category": get(r); return data.widgetCategories(r.index(), r.count());
            case "widget/notewords": get(r); return data.noteWords();
            case "discover/hot": get(r); return data.feed(true, data.user(r.token(), false), r.index(), r.count());
            case "discover/new": get(r); return data.feed(false, data.user(r.token(), false), r.index(), r.count());
            case "background/collect":
                if (r.method.equals("POST")) return data.toggleBackgroundFavorite(data.user(r.token(), false), StubData.longParam(p, "picId", -1));
                get(r); return data.favoriteBackgrounds(data.user(r.token(), false), r.index(), r.count());
            case "discover/like": post(r); return data.mark(data.user(r.token(), true), postId(p), 1, flag(p, "like", "isLike"));
            case "discover/collect": post(r); return data.mark(data.user(r.token(), true), postId(p), 2, flag(p, "collect", "isCollect"));
            case "discover/delete": post(r); data.deletePost(data.user(r.token(), true), postId(p)); return ok();
            case "discover/report": post(r); return data.report(data.user(r.token(), false), p);
            case "order/vip/product": get(r); return data.products();
            case "order/create": post(r); return data.createOrder(data.user(r.token(), false), p);
            case "order/query": get(r); return data.order(p.getOrDefault("orderId", ""));
            case "user/login": post(r); return data.login(p);
            case "user/logout": post(r); data.logout(r.token()); return ok();
            case "user/delete": post(r); data.deleteAccount(data.user(r.token(), true)); return ok();
            case "user/account": get(r); return data.account(data.user(r.token(), true));
            case "user/update": post(r); return data.updateAccount(data.user(r.token(), true), p);
            case "user/vip": get(r); return data.proState(data.user(r.token(), r.token() != null)); // no token = not pro
            case "user/liked": get(r); return data.received(data.user(r.token(), true), 1, r.index(), r.count());
            case "user/collected": get(r); return data.received(data.user(r.token(), true), 2, r.index(), r.count());
            case "user/content": get(r); return data.myContent(data.user(r.token(), true), StubData.intParam(p, "type", 1), r.index(), r.count());
            case "user/feedback":
                if (r.method.equals("GET")) return data.feedbackOf(data.user(r.token(), true));
                post(r);
                return data.addFeedback(data.user(r.token(), false), p);
            case "upload/category": get(r); return data.uploadCategories(StubData.intParam(p, "resType", StubData.intParam(p, "type", 0)));
            case "upload/params": get(r); return data.uploadParams(data.user(r.token(), true), p.getOrDefault("purpose", "image"));
            case "upload/submit": post(r); return data.submit(data.user(r.token(), true), p);
            case "upload/file": {
                post(r);
                // Qiniu-style form: "token" is the upload token here, not the app token.
                byte[] file = r.parts.containsKey("file") ? r.parts.get("file") : r.parts.isEmpty() ? r.body : null;
                String type = r.partTypes.getOrDefault("file", r.contentType);
                return data.uploadFile(StubData.first(p, "uploadToken", "token"), p.get("file"), type, file);
            }
            default: throw new HttpError(404, "no such path: " + path);
        }
    }

    private static void get(Req r) {
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) throw new HttpError(405, r.path + " takes GET");
    }

    private static void post(Req r) {
        if (!r.method.equals("POST")) throw new HttpError(405, r.path + " takes POST");
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("result", "ok");
        return o;
    }

    private static String keyword(Req r) {
        String k = r.params.get("keyword");
        if (k == null || k.isBlank()) throw new HttpError(400, "keyword required");
        return k;
    }

    private static long postId(Map<String, String> p) {
        String v = StubData.first(p, "discoverId", "id", "contentId");
        if (v == null) throw new HttpError(400, "discoverId required");
        return StubData.longParam(Map.of("discoverId", v), "discoverId", -1);
    }

    private static boolean flag(Map<String, String> p, String... keys) {
        String v = StubData.first(p, keys);
        return v == null || v.equals("1") || v.equalsIgnoreCase("true");
    }

    // ---------------------------------------------------------------- parsing and answering

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        r.body = ex.getRequestBody().readAllBytes();
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        form(ex.getRequestURI().getRawQuery(), r.params);
        String ct = r.contentType == null ? "" : r.contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("application/x-www-form-urlencoded") && !r.path.equals("upload/file")) {
            form(new String(r.body, StandardCharsets.UTF_8), r.params);
        } else if (ct.startsWith("multipart/form-data")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.contentType);
            if (!b.find()) throw new HttpError(400, "multipart without boundary");
            multipart(r, b.group(1));
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new HttpError(400, "bad form or query encoding");
            }
        }
    }

    /** multipart/form-data: text parts become parameters, parts with a filename go to r.parts (the filename to params). */
    private static void multipart(Req r, String boundary) {
        byte[] body = r.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int he = indexOf(body, headEnd, start);
            int next = he < 0 ? -1 : indexOf(body, delim, he + 4);
            if (next < 0) throw new HttpError(400, "broken multipart body");
            String headers = new String(body, start, he - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, he + 4, Math.max(he + 4, next - 2));
            Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    r.parts.put(name.group(1), content);
                    r.params.put(name.group(1), file.group(1));
                    if (type.find()) r.partTypes.put(name.group(1), type.group(1));
                } else {
                    r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void sendError(HttpExchange ex, int status, String msg) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("msg", msg);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
