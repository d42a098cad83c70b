// Stand-in for the content API (part of StandInServers): the App, collection and article theaters, search, the
// offline manifest, articles, collections and editions as JSON, plus images, audio, video, article pages and PDF
// editions, and the recommendations of the Melsadex SDK's feed. Everything comes from the data set in stubs/standin/data
// (app, sections, articles, editions, recommendations, video/), looked up by id and query.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ContentStandIn {

    /** Collection theaters and their fixed screens; "search" and "tag-collection" make a screen per query or tag. */
    static final String HOME = "home";
    static final String SECTIONS = "sections";
    static final String PODCASTS = "podcasts";
    static final String EDITIONS = "editions";
    static final String SEARCH = "search";
    static final String TAG_COLLECTION = "tag-collection";
    /** The app's featured theater; its home screen lists the top stories (the widget shows them). */
    static final String FEATURED = "featured-collections";
    static final String TOP_STORIES = "curated-homepage";
    /** Article theaters: each holds every article as a screen. */
    static final String[] ARTICLE_THEATERS = {"default-article", "saved-article", "search-article", "slug-article",
            "push-article", "tag-article", "tag-article-syndicated"};

    private final StandInServers servers;
    private final Path data;
    private final Map<String, JsonObject> sections = new LinkedHashMap<>();
    private final Map<String, JsonObject> articles = new LinkedHashMap<>();
    private final Map<String, JsonObject> editions = new LinkedHashMap<>();
    /** The podcast shows: each a podcasts theater screen of the articles naming it ("podcast"), an album on its section's screen. */
    private final Map<String, JsonObject> podcasts = new LinkedHashMap<>();
    /** The recommendation widgets (recommendations.json): each names the articles it recommends. */
    private final Map<String, JsonObject> widgets = new LinkedHashMap<>();
    /** How many times each live article has been asked for: each answer carries one more of its updates. */
    private final Map<String, Integer> liveRequests = new java.util.concurrent.ConcurrentHashMap<>();
    /** app.json: the publication (name, colours, text sizes), theaters' metadata and the App JSON's own fields, served as they are. */
    private final JsonObject appData;
    private final JsonObject publication;
    /** app.json's theaterMetadata: fields of a theater's metadata by theater id. */
    private final JsonObject theaterMetadata;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<String> theaterPostBodies = Collections.synchronizedList(new ArrayList<>());

    ContentStandIn(Path data, StandInServers servers) throws IOException {
        this.servers = servers;
        this.data = data;
        load(data.resolve("sections.json"), sections);
        load(data.resolve("articles.json"), articles);
        load(data.resolve("editions.json"), editions);
        load(data.resolve("podcasts.json"), podcasts);
        load(data.resolve("live-articles.json"), articles);
        load(data.resolve("long-reads.json"), articles);
        load(data.resolve("recommendations.json"), widgets);
        appData = JsonParser.parseString(StandInServers.readFile(data.resolve("app.json"))).getAsJsonObject();
        publication = appData.getAsJsonObject("publication");
        theaterMetadata = appData.has("theaterMetadata") ? appData.getAsJsonObject("theaterMetadata") : new JsonObject();
    }

    private static void load(Path file, Map<String, JsonObject> into) throws IOException {
        for (JsonElement e : JsonParser.parseString(StandInServers.readFile(file)).getAsJsonArray()) {
            into.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
    }

    /** The bodies of the theater POST requests received, oldest first. */
    public List<String> theaterPostBodies() {
        return new ArrayList<>(theaterPostBodies);
    }

    // ---- routing ----

    /** /apps/{app}[/theaters/{theater} | /search | /manifest | /articles/{id} | /collections/{id} | /editions/{id}] */
    void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> query = StandInServers.query(exchange);
        JsonElement answer = null;
        List<String> screenIds = List.of();
        if (path.length == 2) {
            answer = app(path[1]);
        } else if (path.length == 3 && path[2].equals("search")) {
            answer = searchResult(query.getOrDefault("q", ""));
        } else if (path.length == 3 && path[2].equals("manifest")) {
            answer = manifest(path[1]);
        } else if (path.length == 4) {
            String id = StandInServers.decode(path[3]);
            switch (path[2]) {
                case "theaters":
                    Map<String, Map<String, Set<String>>> filters = new HashMap<>();
                    screenIds = requestedScreens(exchange, query, filters);
                    answer = theater(id, screenIds, filters);
                    break;
                case "articles":
                    // An article or a comma-separated list of them, as the default article theater's screens.
                    screenIds = List.of(id.split(","));
                    answer = theater(ARTICLE_THEATERS[0], screenIds);
                    break;
                case "collections":
                    // A section or a comma-separated list of them, as the sections theater's screens.
                    answer = theater(SECTIONS, List.of(id.split(",")));
                    break;
                case "editions":
                    answer = editions.containsKey(id) ? edition(editions.get(id)) : null;
                    break;
                default:
                    break;
            }
        }
        if (answer == null) {
            StandInServers.sendText(exchange, 404, "application/json", "{\"error\":\"not found\"}");
        } else {
            // A live article's answer is not to be kept: each of the app's refreshes reaches this server for its updates.
            boolean live = screenIds.stream().anyMatch(s -> articles.containsKey(s) && articles.get(s).has("updates"));
            StandInServers.sendCacheable(exchange, "application/json; charset=utf-8",
                    gson.toJson(answer).getBytes(StandardCharsets.UTF_8), live ? 0 : StandInServers.MAX_AGE);
        }
    }

    /**
     * Screen ids come as ?screen_ids=a,b (GET) or as the ids of a POST body's screens list; a POST screen's
     * modifier.filters ({domain, categoryId}: the user's followed topics) go into filters, by screen and domain.
     */
    private List<String> requestedScreens(HttpExchange exchange, Map<String, String> query,
            Map<String, Map<String, Set<String>>> filters) throws IOException {
        List<String> ids = new ArrayList<>();
        if ("POST".equals(exchange.getRequestMethod())) {
            byte[] body = StandInServers.readBody(exchange);
            if (body.length > 0) {
                theaterPostBodies.add(new String(body, StandardCharsets.UTF_8));
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                        if (field.getValue().isJsonArray()) {
                            for (JsonElement item : field.getValue().getAsJsonArray()) {
                                if (item.isJsonObject() && item.getAsJsonObject().has("id")) {
                                    String screenId = item.getAsJsonObject().get("id").getAsString();
                                    ids.add(screenId);
                                    JsonElement modifier = item.getAsJsonObject().get("modifier");
                                    if (modifier != null && modifier.isJsonObject()
                                            && modifier.getAsJsonObject().has("filters")) {
                                        for (JsonElement f : modifier.getAsJsonObject().getAsJsonArray("filters")) {
                                            filters.computeIfAbsent(screenId, k -> new HashMap<>())
                                                    .computeIfAbsent(f.getAsJsonObject().get("domain").getAsString(),
                                                            k -> new LinkedHashSet<>())
                                                    .add(f.getAsJsonObject().get("categoryId").getAsString());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String screenIds = query.get("screen_ids");
        if (ids.isEmpty() && screenIds != null && !screenIds.isBlank()) {
            for (String id : screenIds.split(",")) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    // ---- App ----

    JsonObject app(String appId) {
        // The data's App fields (a review-prompt campaign, for one) as they are, then what comes from the other data.
        JsonObject app = appData.deepCopy();
        app.remove("publication");
        app.remove("theaterMetadata");
        app.addProperty("id", appId);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("object", "publication");
        metadata.addProperty("name", publication.get("name").getAsString());
        metadata.addProperty("homeTheater", HOME);
        metadata.addProperty("defaultArticleTheater", ARTICLE_THEATERS[0]);
        metadata.addProperty("defaultCollectionTheater", SECTIONS);
        metadata.addProperty("downloadPdf", servers.baseUrl() + "/media/pdf/");
        JsonObject defaults = new JsonObject();
        defaults.addProperty("defaultTheaterID", "default-article");
        defaults.addProperty("bookmarksArticleTheaterID", "saved-article");
        defaults.addProperty("searchTheaterID", SEARCH);
        defaults.addProperty("searchArticleTheaterID", "search-article");
        defaults.addProperty("universalArticleLinkTheaterID", "slug-article");
        defaults.addProperty("pushNotificationlArticleTheaterID", "push-article");
        defaults.addProperty("tagCollectionTheaterID", TAG_COLLECTION);
        defaults.addProperty("tagArticleTheaterID", "tag-article");
        defaults.addProperty("tagArticleSyndicatedTheaterID", "tag-article-syndicated");
        defaults.addProperty("podcastTheaterID", PODCASTS);
        metadata.add("defaultTheaters", defaults);
        metadata.add("menu", menu());
        app.add("metadata", metadata);
        app.add("theme", theme());
        app.add("navigations", navigations());

        JsonArray theaters = new JsonArray();
        for (String id : new String[] {HOME, SECTIONS, PODCASTS, EDITIONS, SEARCH, TAG_COLLECTION}) {
            theaters.add(theaterHeader(id));
        }
        for (String id : ARTICLE_THEATERS) {
            theaters.add(theaterHeader(id));
        }
        app.add("theaters", theaters);
        app.add("screenIds", strings(sections.keySet()));
        return app;
    }

    /** A default bar style in the publication's colours, and one per section in the section's colour. */
    private JsonObject theme() {
        JsonArray barStyles = new JsonArray();
        JsonObject standard = barStyle(publication.get("primaryColor").getAsString(), publication.get("name").getAsString());
        standard.addProperty("isDefault", true);
        standard.addProperty("primaryColorDark", publication.get("primaryColorDark").getAsString());
        barStyles.add(standard);
        for (JsonObject section : sections.values()) {
            JsonObject style = barStyle(section.get("color").getAsString(), section.get("name").getAsString());
            style.addProperty("collectionKey", section.get("id").getAsString());
            barStyles.add(style);
        }
        JsonObject theme = new JsonObject();
        theme.add("barStyles", barStyles);
        return theme;
    }

    private JsonObject barStyle(String color, String title) {
        JsonObject style = new JsonObject();
        style.addProperty("primaryColor", color);
        style.addProperty("primaryColorDark", color);
        style.addProperty("accentColor", publication.get("accentColor").getAsString());
        style.addProperty("shadowColor", publication.get("shadowColor").getAsString());
        style.addProperty("title", title);
        return style;
    }

    /** The sections as tabs along the top of the home theater and as a list in the side menu. */
    private JsonArray navigations() {
        JsonArray navigations = new JsonArray();
        for (String type : new String[] {"top", "left"}) {
            JsonArray items = new JsonArray();
            for (JsonObject section : sections.values()) {
                JsonObject item = new JsonObject();
                item.add("name", text(section.get("name").getAsString()));
                item.addProperty("theaterId", HOME);
                item.addProperty("screenId", section.get("id").getAsString());
                items.add(item);
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", "sections");
            group.add("name", text("Sections"));
            group.add("items", items);
            JsonArray groups = new JsonArray();
            groups.add(group);
            JsonObject navigation = new JsonObject();
            navigation.addProperty("type", type);
            navigation.add("groups", groups);
            navigations.add(navigation);
        }
        return navigations;
    }

    /** The side menu's items (the publication's drawer list): one a section, on the sections theater, the print editions, then the saved articles. */
    private JsonArray menu() {
        JsonArray menu = new JsonArray();
        for (JsonObject section : sections.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", section.get("name").getAsString());
            // The id the app's section deep links name (a section with a sub-navigation: "<id>.section_subnav").
            item.addProperty("id", (section.has("menuId") ? section.get("menuId") : section.get("id")).getAsString());
            // A section with sub-sections heads a group of its own, expandable to them.
            String parent = parentOf(section.get("id").getAsString());
            item.addProperty("group", parent != null ? "sections." + parent
                    : section.has("children") ? "sections." + section.get("id").getAsString() : "sections");
            if (section.has("children")) {
                item.addProperty("collapsible", true);
            }
            item.addProperty("screenId", section.get("id").getAsString());
            item.addProperty("theater", SECTIONS);
            menu.add(item);
        }
        if (!editions.isEmpty()) {
            // The print editions, on their own theater.
            JsonObject item = new JsonObject();
            item.addProperty("name", screenName(EDITIONS, EDITIONS));
            item.addProperty("id", EDITIONS);
            item.addProperty("group", "sections");
            item.addProperty("screenId", EDITIONS);
            item.addProperty("theater", EDITIONS);
            menu.add(item);
        }
        // The drawer's saved-articles entry, which the app matches by its name and answers with the bookmarks list.
        JsonObject saved = new JsonObject();
        saved.addProperty("name", "Saved Articles");
        saved.addProperty("id", "saved-articles");
        saved.addProperty("group", "sections");
        menu.add(saved);
        return menu;
    }

    private JsonObject theaterHeader(String id) {
        JsonObject theater = new JsonObject();
        theater.addProperty("id", id);
        // The podcasts theater opens in the article screen (from a podcast album), so it is an article theater too.
        boolean article = isArticleTheater(id) || id.equals(PODCASTS);
        theater.addProperty("type", article ? "article" : "collection");
        theater.add("screenIds", strings(screenIds(id)));
        theater.add("styles", theaterStyles());
        theater.add("layouts", theaterLayouts());
        if (!article) {
            JsonObject metadata = new JsonObject();
            JsonArray collections = new JsonArray();
            for (String screenId : screenIds(id)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", screenId);
                item.addProperty("name", screenName(id, screenId));
                collections.add(item);
            }
            metadata.add("collections", collections);
            if (id.equals(SECTIONS)) {
                // Each section's feed can be narrowed to the topics (tags) the user follows.
                JsonArray screenInfo = new JsonArray();
                for (String screenId : screenIds(id)) {
                    JsonObject info = new JsonObject();
                    info.addProperty("id", screenId);
                    info.add("followingDomains", strings(List.of("tags")));
                    screenInfo.add(info);
                }
                theater.add("screenInfo", screenInfo);
            }
            if (id.equals(HOME)) {
                metadata.add("subNavigations", subNavigations());
            }
            if (theaterMetadata.has(id)) {
                // What the data gives a theater's metadata (an edition picker, for one), as it is.
                for (Map.Entry<String, JsonElement> field : theaterMetadata.getAsJsonObject(id).entrySet()) {
                    metadata.add(field.getKey(), field.getValue());
                }
            }
            theater.add("metadata", metadata);
        }
        return theater;
    }

    /** The home theater's section tabs (one a section, each its own screen), in the publication's colour styles. */
    private JsonObject subNavigations() {
        JsonArray navigations = new JsonArray();
        for (String id : screenIds(HOME)) {
            JsonObject section = sections.get(id);
            JsonObject navigation = new JsonObject();
            navigation.addProperty("screenId", section.get("id").getAsString());
            navigation.addProperty("theaterId", HOME);
            navigation.add("name", text(section.get("name").getAsString()));
            // Its sub-sections, each a screen of the same theater, shown as a child tab strip.
            if (section.has("children")) {
                JsonArray children = new JsonArray();
                for (JsonElement childId : section.getAsJsonArray("children")) {
                    JsonObject child = new JsonObject();
                    child.addProperty("screenId", childId.getAsString());
                    child.addProperty("theaterId", HOME);
                    child.add("name", text(sections.get(childId.getAsString()).get("name").getAsString()));
                    children.add(child);
                }
                navigation.add("children", children);
            }
            navigations.add(navigation);
        }
        JsonObject subNavigations = new JsonObject();
        for (String key : new String[] {"defaultBarStyleId", "selectedTextColorStyleId",
                "backgroundColorStyleId", "borderColorStyleId"}) {
            subNavigations.addProperty(key, "primaryColor");
        }
        // The selected tab's indicator in the accent colour, so it shows on the bar.
        subNavigations.addProperty("selectedBorderColorStyleId", "accentColor");
        subNavigations.addProperty("selectedBackgroundColorStyleId", "accentColor");
        subNavigations.addProperty("textColorStyleId", "accentColor");
        subNavigations.add("navigations", navigations);
        return subNavigations;
    }

    /** The publication's colours as named colour styles. */
    private JsonObject theaterStyles() {
        JsonArray colors = new JsonArray();
        for (String name : new String[] {"primaryColor", "primaryColorDark", "accentColor"}) {
            JsonObject color = new JsonObject();
            color.addProperty("identifier", name);
            color.addProperty("default", publication.get(name).getAsString());
            colors.add(color);
        }
        // The texts' colour: dark, light or dark mode alike, as the screens' lists are white in both.
        JsonObject textColor = new JsonObject();
        textColor.addProperty("identifier", "textColor");
        textColor.addProperty("default", "#212121");
        colors.add(textColor);
        JsonObject styles = new JsonObject();
        styles.add("colorStyles", colors);
        // The publication's text styles, one a text style id with its font size and the texts' colour (the texts name them; TextScale scales them).
        JsonArray textStyles = new JsonArray();
        for (Map.Entry<String, JsonElement> size : publication.getAsJsonObject("textSizes").entrySet()) {
            JsonObject textStyle = new JsonObject();
            textStyle.addProperty("fontSize", size.getValue().getAsInt());
            textStyle.addProperty("textColorID", "textColor");
            JsonObject style = new JsonObject();
            style.addProperty("identifier", size.getKey());
            style.add("textStyle", textStyle);
            textStyles.add(style);
        }
        styles.add("textStyles", textStyles);
        return styles;
    }

    /** One column, no margins, either way up. */
    private static JsonObject theaterLayouts() {
        JsonObject layouts = new JsonObject();
        for (String orientation : new String[] {"portraitLayout", "landscapeLayout"}) {
            JsonObject margins = new JsonObject();
            for (String side : new String[] {"left", "top", "right", "bottom"}) {
                margins.addProperty(side, 0);
            }
            JsonObject layout = new JsonObject();
            layout.addProperty("columns", 1);
            layout.addProperty("gutter", 0);
            layout.add("margins", margins);
            layouts.add(orientation, layout);
        }
        return layouts;
    }

    private static boolean isArticleTheater(String id) {
        for (String a : ARTICLE_THEATERS) {
            if (a.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The screens a theater holds when none are asked for by id. */
    private List<String> screenIds(String theater) {
        if (isArticleTheater(theater)) {
            return new ArrayList<>(articles.keySet());
        }
        switch (theater) {
            case HOME:
                // The top-level sections; a sub-section's screen is served when asked for by id.
                List<String> topLevel = new ArrayList<>(sections.keySet());
                topLevel.removeIf(id -> parentOf(id) != null);
                return topLevel;
            case SECTIONS:
                return new ArrayList<>(sections.keySet());
            case PODCASTS:
                return new ArrayList<>(podcasts.keySet());
            case EDITIONS:
                return List.of(EDITIONS);
            case FEATURED:
                return List.of(TOP_STORIES);
            default:
                return List.of();
        }
    }

    /** The section whose sub-sections ("children" in the data) hold this one; null for a top-level section. */
    private String parentOf(String sectionId) {
        for (JsonObject section : sections.values()) {
            if (section.has("children") && strings(section, "children").contains(sectionId)) {
                return section.get("id").getAsString();
            }
        }
        return null;
    }

    private String screenName(String theater, String screenId) {
        if (sections.containsKey(screenId)) {
            return sections.get(screenId).get("name").getAsString();
        }
        if (theater.equals(PODCASTS) && podcasts.containsKey(screenId)) {
            return podcasts.get(screenId).get("name").getAsString();
        }
        if (theater.equals(EDITIONS)) {
            return "Print editions";
        }
        if (theater.equals(FEATURED)) {
            return "Top stories";
        }
        return screenId;
    }

    // ---- theaters ----

    /** A theater with the asked screens (all of its screens if none are asked); null for an unknown theater. */
    JsonObject theater(String id, List<String> asked) {
        return theater(id, asked, Map.of());
    }

    /** The same, each screen's articles narrowed to those carrying one of its filters' categories in that field. */
    JsonObject theater(String id, List<String> asked, Map<String, Map<String, Set<String>>> filters) {
        boolean article = isArticleTheater(id);
        if (!article && !List.of(HOME, SECTIONS, PODCASTS, EDITIONS, SEARCH, TAG_COLLECTION, FEATURED).contains(id)) {
            return null;
        }
        JsonObject theater = theaterHeader(id);
        List<String> wanted = asked.isEmpty() ? screenIds(id) : asked;
        JsonArray screens = new JsonArray();
        for (String screenId : wanted) {
            JsonObject screen = article ? articleScreen(screenId)
                    : collectionScreen(id, screenId, filters.getOrDefault(screenId, Map.of()));
            if (screen != null) {
                screens.add(screen);
            }
        }
        if (!asked.isEmpty() && screens.size() == 0) {
            return null;
        }
        if (id.equals(SEARCH) || id.equals(TAG_COLLECTION)) {
            theater.add("screenIds", strings(wanted));
        }
        theater.add("screens", screens);
        return theater;
    }

    private JsonObject collectionScreen(String theater, String screenId, Map<String, Set<String>> filters) {
        List<JsonObject> chosen = new ArrayList<>();
        switch (theater) {
            case SEARCH:
                chosen = search(screenId);
                break;
            case TAG_COLLECTION:
                for (JsonObject a : articles.values()) {
                    if (strings(a, "tags").contains(screenId)) {
                        chosen.add(a);
                    }
                }
                break;
            case PODCASTS:
                for (JsonObject a : articles.values()) {
                    if (a.has("audio") && a.get("podcast").getAsString().equals(screenId)) {
                        chosen.add(a);
                    }
                }
                break;
            case EDITIONS:
                if (!screenId.equals(EDITIONS)) {
                    return null;
                }
                break;
            case FEATURED:
                if (!screenId.equals(TOP_STORIES)) {
                    return null;
                }
                chosen.addAll(articles.values());
                break;
            default:
                if (!sections.containsKey(screenId)) {
                    return null;
                }
                for (JsonObject a : articles.values()) {
                    if (a.get("section").getAsString().equals(screenId)) {
                        chosen.add(a);
                    }
                }
        }
        if (!filters.isEmpty()) {
            chosen.removeIf(a -> filters.entrySet().stream()
                    .noneMatch(f -> !Collections.disjoint(strings(a, f.getKey()), f.getValue())));
        }
        JsonObject screen = new JsonObject();
        screen.addProperty("id", screenId);
        String type = theater.equals(PODCASTS) ? "article" : "collection";
        screen.addProperty("type", type);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("object", type);
        metadata.addProperty("key", screenId);
        metadata.addProperty("name", screenName(theater, screenId));
        metadata.addProperty("sectionName", screenName(theater, screenId));
        if (theater.equals(HOME)) {
            metadata.add("vendorExtensions", homeAds(screenId));
        }
        screen.add("metadata", metadata);
        JsonArray frames = new JsonArray();
        for (JsonObject a : chosen) {
            frames.add(theater.equals(PODCASTS) ? podcastFrame(a) : articleFrame(a, frames.size() == 0));
        }
        if (theater.equals(EDITIONS)) {
            for (JsonObject e : editions.values()) {
                frames.add(pdfFrame(e));
            }
        }
        if (theater.equals(HOME) || theater.equals(SECTIONS)) {
            // The section's podcast shows, as albums that open the show's screen in the podcasts theater.
            for (JsonObject p : podcasts.values()) {
                if (p.get("section").getAsString().equals(screenId)) {
                    frames.add(albumFrame(p));
                }
            }
        }
        screen.add("frames", frames);
        return screen;
    }

    /** A home screen's sticky banner and the interstitial shown between articles: Google ad units (the ads stand-in fills none). */
    private static JsonObject homeAds(String screenId) {
        JsonObject extensions = new JsonObject();
        extensions.add("stickyAdConfiguration", adConfiguration("/5850/post.mobileapp/sticky/" + screenId, "banner"));
        extensions.add("interstitialConfiguration", adConfiguration("/5850/post.mobileapp/interstitial/" + screenId, null));
        return extensions;
    }

    private static JsonObject adConfiguration(String unitId, String size) {
        JsonObject unit = new JsonObject();
        unit.addProperty("name", "dfp-banner");
        if (size != null) {
            unit.addProperty("size", size);
        }
        unit.addProperty("unitId", unitId);
        JsonArray providers = new JsonArray();
        providers.add(unit);
        JsonObject ad = new JsonObject();
        ad.addProperty("adUnitId", unitId);
        ad.add("providers", providers);
        JsonObject configuration = new JsonObject();
        configuration.add("ad", ad);
        return configuration;
    }

    private JsonObject articleScreen(String articleId) {
        JsonObject article = articles.get(articleId);
        if (article == null) {
            return pageScreen(articleId);
        }
        if (article.has("updates")) {
            liveRequests.merge(articleId, 1, Integer::sum);
        }
        JsonObject screen = new JsonObject();
        screen.addProperty("id", articleId);
        screen.addProperty("type", "article");
        screen.add("metadata", articleMetadata(article));
        screen.add("frames", articleFrames(article));
        return screen;
    }

    /** A further page of a long read: its screen id is its cursor, "{article}-page-{n}" (the body is page 1). */
    private JsonObject pageScreen(String screenId) {
        int at = screenId.lastIndexOf("-page-");
        JsonObject article = at < 0 ? null : articles.get(screenId.substring(0, at));
        if (article == null || !article.has("pages") || !screenId.substring(at + 6).matches("[0-9]{1,4}")) {
            return null;
        }
        int page = Integer.parseInt(screenId.substring(at + 6));
        JsonArray pages = article.getAsJsonArray("pages");
        if (page < 2 || page > pages.size() + 1) {
            return null;
        }
        JsonObject screen = new JsonObject();
        screen.addProperty("id", screenId);
        screen.addProperty("type", "article");
        JsonObject metadata = articleMetadata(article);
        if (page <= pages.size()) {
            metadata.addProperty("cursor", article.get("id").getAsString() + "-page-" + (page + 1));
        } else {
            metadata.remove("cursor");
        }
        screen.add("metadata", metadata);
        JsonArray frames = new JsonArray();
        int n = 0;
        for (JsonElement paragraph : pages.get(page - 2).getAsJsonArray()) {
            JsonObject body = frame(screenId + "-body-" + n++, "body");
            body.add("body", text(paragraph.getAsString(), "body"));
            frames.add(body);
        }
        if (page > pages.size()) {
            // The last page ends with the article's tags.
            frames.add(tagsFrame(article));
        }
        screen.add("frames", frames);
        return screen;
    }

    private JsonObject articleMetadata(JsonObject article) {
        String id = article.get("id").getAsString();
        JsonObject metadata = new JsonObject();
        metadata.addProperty("object", "article");
        metadata.addProperty("title", article.get("title").getAsString());
        metadata.addProperty("shareUrl", pageUrl(id));
        metadata.add("thumbnail", image(id, 640, 360));
        metadata.add("smallThumbnail", image(id, 160, 90));
        metadata.addProperty("author", article.get("byline").getAsString());
        metadata.addProperty("createdAt", article.get("date").getAsString());
        metadata.addProperty("updatedAt", article.get("date").getAsString());
        metadata.addProperty("label", sections.get(article.get("section").getAsString()).get("name").getAsString());
        metadata.add("tags", article.get("tags"));
        if (article.has("bookmarkStyle")) {
            // The tile style a saved article takes in the saved-articles list; the article menu's Save action needs it.
            metadata.add("bookmarkStyle", article.get("bookmarkStyle"));
        }
        JsonArray levels = new JsonArray();
        // Members (level 2) read every article; readers of the basic level 1 only the free ones.
        if (!premium(article)) {
            levels.add(1);
        }
        levels.add(2);
        metadata.add("subscriptionLevels", levels);
        if (premium(article)) {
            // The members' paywall that the app's article screen puts in place of the body's end for non-members.
            metadata.add("paywallFrame", frame(id + "-paywall", "paywall"));
        }
        // The frame a quote selected in the article is shared in: the quote, the article's author and title fill it.
        JsonObject shareQuote = frame(id + "-share-quote", "shareQuote");
        shareQuote.add("quote", text(""));
        shareQuote.add("author", text(""));
        shareQuote.add("title", text(""));
        metadata.add("templateShareQuoteFrame", shareQuote);
        for (JsonElement frame : articleFrames(article)) {
            if (frame.getAsJsonObject().get("type").getAsString().equals("inlineComment")) {
                // An article with a comments frame has comments: the toolbar's comments action, with the frame's prompt.
                JsonObject comments = new JsonObject();
                comments.addProperty("enabled", true);
                JsonObject prompt = frame.getAsJsonObject().getAsJsonObject(frame.getAsJsonObject().has("subTitle") ? "subTitle" : "title");
                comments.addProperty("prompt", prompt.get("text").getAsString());
                metadata.add("comments", comments);
            }
        }
        if (article.has("audio")) {
            // The podcast's info, which the article screen's podcast info menu shows.
            metadata.addProperty("titleInfoPodcast", podcasts.get(article.get("podcast").getAsString()).get("name").getAsString());
            metadata.addProperty("infoPodcast", "<p>" + escape(article.get("summary").getAsString()) + "</p>");
        }
        if (article.has("liveBlog")) {
            // A live article: how often the article screen asks again for its updates.
            metadata.add("liveBlog", article.get("liveBlog"));
        }
        if (article.has("pages")) {
            // A long read: the cursor names its next page, which the article screen asks for as the reader reaches the end.
            metadata.addProperty("cursor", id + "-page-2");
        }
        return metadata;
    }

    /**
     * Title, byline, image with caption and credit, the body paragraphs, the article's media, its own frames, tags (a long
     * read's come after its last page).
     */
    private JsonArray articleFrames(JsonObject article) {
        String id = article.get("id").getAsString();
        JsonArray frames = new JsonArray();
        JsonObject title = frame(id + "-title", "title");
        title.add("title", text(article.get("title").getAsString(), "title"));
        frames.add(title);
        JsonObject byline = frame(id + "-byline", "byline");
        byline.add("byline", text("By " + article.get("byline").getAsString() + " \u2022 " + displayDate(article), "byline"));
        frames.add(byline);
        JsonObject image = frame(id + "-image", "image");
        image.add("image", image(id, 640, 360));
        image.add("caption", text(article.get("summary").getAsString(), "caption"));
        image.add("credit", text("Stand-in image", "caption"));
        frames.add(image);
        int n = 0;
        for (JsonElement paragraph : article.getAsJsonArray("body")) {
            JsonObject body = frame(id + "-body-" + n++, "body");
            body.add("body", text(paragraph.getAsString(), "body"));
            frames.add(body);
        }
        if (article.has("updates")) {
            // A live article's updates, newest first: as many as it has been asked for (one more each time), up to all.
            JsonArray updates = article.getAsJsonArray("updates");
            for (int u = Math.min(updates.size(), liveRequests.getOrDefault(id, 1)) - 1; u >= 0; u--) {
                JsonObject update = updates.get(u).getAsJsonObject();
                JsonObject time = frame(id + "-update-" + u + "-time", "timestampBody");
                time.add("timestamp", text(update.get("timestamp").getAsString()));
                time.add("body", text(update.get("time").getAsString(), "label"));
                time.add("timeMarker", text("Update", "label"));
                JsonObject body = frame(id + "-update-" + u + "-body", "body");
                body.add("body", text(update.get("text").getAsString(), "body"));
                JsonArray frameList = new JsonArray();
                frameList.add(time);
                frameList.add(body);
                JsonObject container = frame(id + "-update-" + u, "liveBlogContainer");
                container.add("frameList", frameList);
                container.addProperty("borderColorID", "primaryColor");
                frames.add(container);
            }
        }
        if (article.has("audio")) {
            frames.add(podcastFrame(article));
        }
        if (article.has("extraFrames")) {
            // Frames the data set gives as they are; "{host}" in them stands for this server.
            String extra = article.get("extraFrames").toString().replace("{host}", servers.baseUrl());
            frames.addAll(JsonParser.parseString(extra).getAsJsonArray());
        }
        if (!article.has("pages")) {
            frames.add(tagsFrame(article));
        }
        return frames;
    }

    /** The article's tags, each a text in the label style (the tags frame's "tagContainer": {"tags": [{"text": ...}]}). */
    private static JsonObject tagsFrame(JsonObject article) {
        JsonObject tags = frame(article.get("id").getAsString() + "-tags", "tags");
        JsonObject container = new JsonObject();
        JsonArray tagList = new JsonArray();
        for (JsonElement tag : article.getAsJsonArray("tags")) {
            JsonObject flexTag = new JsonObject();
            flexTag.add("text", text(tag.getAsString(), "label"));
            // The space after the tag (the tags frame takes it in pixels; the label style's inset pads only the frame).
            JsonObject space = new JsonObject();
            space.addProperty("right", 16);
            flexTag.add("tagPadding", space);
            tagList.add(flexTag);
        }
        container.add("tags", tagList);
        container.addProperty("textStyleID", "label");
        tags.add("tagContainer", container);
        return tags;
    }

    /**
     * The frame that a collection screen or search result shows for an article, in the tile style the app gives its own
     * layout: a members' article the premium headline (with its lock for non-members), a video the news video tile (with
     * its play icon), a screen's first article the news hero, the others the news tile.
     */
    private JsonObject articleFrame(JsonObject article, boolean lead) {
        String id = article.get("id").getAsString();
        JsonObject frame = frame("article-" + id, "article");
        frame.addProperty("style", premium(article) ? "nyp-headline" : article.has("video") ? "news-video" : lead ? "news-hero" : "news");
        frame.addProperty("articleId", id);
        frame.addProperty("theaterId", ARTICLE_THEATERS[0]);
        frame.addProperty("shareUrl", pageUrl(id));
        frame.add("title", text(article.get("title").getAsString(), "headline"));
        frame.add("summary", text(article.get("summary").getAsString(), "summary"));
        frame.add("byline", text(article.get("byline").getAsString(), "label"));
        frame.add("date", text(displayDate(article), "label"));
        frame.add("label", text(sections.get(article.get("section").getAsString()).get("name").getAsString(), "label"));
        frame.add("image", image(id, 640, 360));
        frame.addProperty("showBookmark", true);
        frame.addProperty("isPremiumContent", premium(article));
        if (article.has("video")) {
            JsonObject video = new JsonObject();
            video.addProperty("url", servers.baseUrl() + "/media/video/" + article.get("video").getAsString() + ".mp4");
            video.add("thumbnail", image(id, 640, 360));
            frame.add("nativeVideo", video);
        }
        return frame;
    }

    /** A print edition to download and read as a PDF. */
    private JsonObject pdfFrame(JsonObject e) {
        String id = e.get("id").getAsString();
        JsonObject frame = frame("edition-" + id, "pdf");
        frame.addProperty("issueId", id);
        frame.addProperty("downloadUrl", servers.baseUrl() + "/media/pdf/" + id + ".pdf");
        frame.add("title", text(e.get("name").getAsString()));
        frame.add("date", text(id));
        frame.add("thumbnail", image(id, 300, 400));
        frame.addProperty("pageCount", 1);
        return frame;
    }

    /** A podcast show's album: its art and name; a tap opens its episodes (the frame's id is the show's screen id). */
    private JsonObject albumFrame(JsonObject podcast) {
        String id = podcast.get("id").getAsString();
        JsonObject frame = frame(id, "podcast");
        frame.addProperty("style", "album");
        frame.add("title", text(podcast.get("name").getAsString(), "headline"));
        frame.add("thumbnail", image(id, 320, 320));
        return frame;
    }

    private JsonObject podcastFrame(JsonObject article) {
        String id = article.get("id").getAsString();
        JsonObject frame = frame(id + "-podcast", "podcast");
        frame.addProperty("style", "audio");
        frame.add("title", text(article.get("title").getAsString(), "headline"));
        frame.add("summary", text(article.get("summary").getAsString()));
        frame.add("date", text(displayDate(article), "label"));
        frame.add("thumbnail", image(id, 320, 320));
        frame.add("podcastTitle", text(podcasts.get(article.get("podcast").getAsString()).get("name").getAsString()));
        frame.add("episodeTitle", text(article.get("title").getAsString()));
        JsonObject media = new JsonObject();
        media.addProperty("id", article.get("audio").getAsString());
        media.addProperty("contentUrl", servers.baseUrl() + "/media/audio/" + article.get("audio").getAsString() + ".wav");
        media.add("title", text(article.get("title").getAsString()));
        // The episode's art, which the full-screen player shows.
        media.add("thumbnail", image(id, 320, 320));
        frame.add("media", media);
        return frame;
    }

    private static JsonObject frame(String id, String type) {
        JsonObject frame = new JsonObject();
        frame.addProperty("id", id);
        frame.addProperty("type", type);
        return frame;
    }

    private static JsonObject text(String s) {
        JsonObject text = new JsonObject();
        text.addProperty("text", s);
        return text;
    }

    /** A text in one of the theaters' text styles. */
    private static JsonObject text(String s, String textStyleId) {
        JsonObject text = text(s);
        text.addProperty("textStyleID", textStyleId);
        return text;
    }

    private JsonObject image(String id, int width, int height) {
        JsonObject image = new JsonObject();
        image.addProperty("url", servers.baseUrl() + "/media/images/" + id + ".png?w=" + width + "&h=" + height);
        image.addProperty("width", width);
        image.addProperty("height", height);
        return image;
    }

    private String pageUrl(String articleId) {
        return servers.baseUrl() + "/media/pages/" + articleId + ".html";
    }

    private static boolean premium(JsonObject article) {
        return article.has("premium") && article.get("premium").getAsBoolean();
    }

    private static String displayDate(JsonObject article) {
        OffsetDateTime date = OffsetDateTime.parse(article.get("date").getAsString(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        return date.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US));
    }

    // ---- search ----

    /** Articles whose title, summary, byline, tags or body hold every word of the query (case-insensitive). */
    List<JsonObject> search(String query) {
        String[] words = query.toLowerCase(Locale.ROOT).replace('+', ' ').trim().split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : articles.values()) {
            String haystack = (a.get("title").getAsString() + " " + a.get("summary").getAsString() + " "
                    + a.get("byline").getAsString() + " " + a.get("tags") + " " + a.get("body")).toLowerCase(Locale.ROOT);
            boolean all = !query.isBlank();
            for (String word : words) {
                all &= haystack.contains(word);
            }
            if (all) {
                found.add(a);
            }
        }
        return found;
    }

    private JsonObject searchResult(String query) {
        JsonObject result = new JsonObject();
        JsonArray frames = new JsonArray();
        for (JsonObject a : search(query)) {
            frames.add(articleFrame(a, false));
        }
        result.add("results", frames);
        result.add("cursors", new JsonObject());
        JsonObject request = new JsonObject();
        request.addProperty("collectionId", SEARCH);
        request.add("cursors", new JsonObject());
        request.addProperty("limit", frames.size());
        result.add("request", request);
        return result;
    }

    // ---- API resources: edition, manifest ----

    private JsonObject edition(JsonObject e) {
        String id = e.get("id").getAsString();
        JsonObject edition = new JsonObject();
        edition.addProperty("object", "edition");
        edition.addProperty("type", "edition");
        edition.addProperty("id", id);
        edition.addProperty("name", e.get("name").getAsString());
        long day = OffsetDateTime.parse(id + "T00:00:00Z").toInstant().toEpochMilli();
        edition.addProperty("lastUpdate", day);
        edition.addProperty("expireDate", day + 30L * 24 * 3600 * 1000);
        JsonArray collections = new JsonArray();
        for (JsonElement s : e.getAsJsonArray("sections")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", s.getAsString());
            item.addProperty("name", sections.get(s.getAsString()).get("name").getAsString());
            collections.add(item);
        }
        edition.add("collections", collections);
        edition.addProperty("pdf", servers.baseUrl() + "/media/pdf/" + id + ".pdf");
        return edition;
    }

    private JsonObject manifest(String appId) {
        String api = servers.baseUrl() + "/apps/" + appId;
        JsonObject manifest = new JsonObject();
        manifest.add("publications", items(List.of(appId), api, ""));
        manifest.add("issues", items(editions.keySet(), api + "/editions/", null));
        manifest.add("collections", items(sections.keySet(), api + "/collections/", null));
        manifest.add("articles", items(articles.keySet(), api + "/articles/", null));
        JsonArray images = new JsonArray();
        for (String id : articles.keySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.add("url", image(id, 640, 360).get("url"));
            images.add(item);
        }
        manifest.add("images", images);
        JsonArray other = new JsonArray();
        for (String id : editions.keySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", id + ".pdf");
            item.addProperty("url", servers.baseUrl() + "/media/pdf/" + id + ".pdf");
            other.add(item);
        }
        manifest.add("other", other);
        return manifest;
    }

    private static JsonArray items(Iterable<String> ids, String urlPrefix, String fixedSuffix) {
        JsonArray array = new JsonArray();
        for (String id : ids) {
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("url", fixedSuffix != null ? urlPrefix + fixedSuffix : urlPrefix + id);
            array.add(item);
        }
        return array;
    }

    private static JsonArray strings(Iterable<String> values) {
        JsonArray array = new JsonArray();
        for (String v : values) {
            array.add(v);
        }
        return array;
    }

    private static Set<String> strings(JsonObject o, String field) {
        Set<String> values = new LinkedHashSet<>();
        if (o.has(field)) {
            for (JsonElement e : o.getAsJsonArray(field)) {
                values.add(e.getAsString());
            }
        }
        return values;
    }

    // ---- recommendations ----

    /**
     * /recommendations?widgetId=&url=: the widget's title and its articles (a title and a link each, the link from the
     * widget's form), less the article whose page is url; 404 for a widget with none.
     */
    void handleRecommendations(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInServers.query(exchange);
        JsonObject widget = widgets.get(query.getOrDefault("widgetId", ""));
        JsonArray items = new JsonArray();
        for (JsonElement id : widget == null ? new JsonArray() : widget.getAsJsonArray("articles")) {
            JsonObject article = articles.get(id.getAsString());
            if (article != null && !pageUrl(id.getAsString()).equals(query.get("url"))) {
                JsonObject item = new JsonObject();
                item.addProperty("title", article.get("title").getAsString());
                item.addProperty("url", widget.get("link").getAsString().replace("{id}", id.getAsString()));
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            StandInServers.sendText(exchange, 404, "application/json", "{\"error\":\"no recommendations\"}");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("title", widget.get("title"));
        answer.add("items", items);
        StandInServers.sendText(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer));
    }

    // ---- media ----

    /** /media/images/{id}.png, /media/audio/{id}.wav, /media/video/{id}.mp4, /media/pdf/{edition}.pdf, /media/pages/{id}.html */
    void handleMedia(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        if (path.length != 3 || path[2].lastIndexOf('.') < 0) {
            StandInServers.sendText(exchange, 404, "text/plain", "not found");
            return;
        }
        String name = path[2].substring(0, path[2].lastIndexOf('.'));
        Map<String, String> query = StandInServers.query(exchange);
        switch (path[1]) {
            case "images": {
                int w = Math.min(Integer.parseInt(query.getOrDefault("w", "640")), 2048);
                int h = Math.min(Integer.parseInt(query.getOrDefault("h", "360")), 2048);
                StandInServers.sendCacheable(exchange, "image/png", Media.png(w, h, colorOf(name)));
                return;
            }
            case "audio":
                if (findMedia("audio", name)) {
                    StandInServers.sendCacheable(exchange, "audio/wav", Media.wav(name.hashCode()));
                    return;
                }
                break;
            case "video": {
                Path file = data.resolve("video").resolve(name + ".mp4");
                if (findMedia("video", name) && Files.isRegularFile(file)) {
                    StandInServers.sendCacheable(exchange, "video/mp4", Files.readAllBytes(file));
                    return;
                }
                break;
            }
            case "pdf":
                if (editions.containsKey(name)) {
                    List<String> lines = new ArrayList<>();
                    lines.add(editions.get(name).get("name").getAsString());
                    for (JsonElement s : editions.get(name).getAsJsonArray("sections")) {
                        for (JsonObject a : articles.values()) {
                            if (a.get("section").getAsString().equals(s.getAsString())) {
                                lines.add(a.get("title").getAsString());
                            }
                        }
                    }
                    StandInServers.sendCacheable(exchange, "application/pdf", Media.pdf(lines));
                    return;
                }
                break;
            case "pages":
                if (articles.containsKey(name)) {
                    JsonObject article = articles.get(name);
                    StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                            .append(escape(article.get("title").getAsString())).append("</title></head><body><h1>")
                            .append(escape(article.get("title").getAsString())).append("</h1><p>By ")
                            .append(escape(article.get("byline").getAsString())).append("</p>");
                    for (JsonElement p : article.getAsJsonArray("body")) {
                        html.append("<p>").append(escape(p.getAsString())).append("</p>");
                    }
                    StandInServers.sendCacheable(exchange, "text/html; charset=utf-8",
                            html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                break;
            default:
                break;
        }
        StandInServers.sendText(exchange, 404, "text/plain", "not found");
    }

    private boolean findMedia(String field, String name) {
        for (JsonObject a : articles.values()) {
            if (a.has(field) && a.get(field).getAsString().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** An article's own colour, else its section's or podcast show's, else grey. */
    private int colorOf(String id) {
        JsonObject article = articles.get(id);
        String color = article != null ? article.get("color").getAsString()
                : sections.containsKey(id) ? sections.get(id).get("color").getAsString()
                : podcasts.containsKey(id) ? podcasts.get(id).get("color").getAsString() : "#757575";
        return Integer.parseInt(color.substring(1), 16);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
