/* Stand-in for the app's own HTTP backend (see ApiServer): AI painting: the AI-paint tab's pages, styles, shapes,
   prompt words, LoRA add-ons and characters (seeded, read only), and painting tasks: a task is a Work of kind
   "painting" that finishes on its second poll with a plain picture drawn at its shape's size, or fails when a
   test asked for it (failNextTask). */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PaintArea {
    /** Shapes (HaoFuBean): id, width, height. */
    private static final int[][] SHAPES = {{1, 512, 512}, {2, 512, 768}, {3, 768, 512}};
    /** Words check_painting_prompt refuses. */
    private static final List<String> SENSITIVE = Arrays.asList("血腥", "暴力");

    private final ApiServer s;
    /** Polls each task has had, by task id. */
    private final Map<String, Integer> polls = new HashMap<>();
    /** The requests (params) each task was made with, by task id. */
    private final Map<String, Map<String, String>> taskParams = new HashMap<>();
    private String failNext;
    private int pollsToFinish = 2;
    /** Each user's level (user_level, user_level_id) as get_user_level_info answers it; none set: 0, 0. */
    private final Map<ApiServer.User, int[]> levels = new HashMap<>();

    PaintArea(ApiServer s) {
        this.s = s;
        // the AI-paint tab's pages
        s.route("/index/Painting/get_header_list", req -> headPaints());
        // make-art page
        s.route("/index/painting_new/PaintingModelCategory", req -> titled("风格", 1, 3));
        s.route("/index/painting_new/getPaintingModels", req -> styles("模型", req.param("cid")));
        s.route("/index/painting/getArtistList", req -> artists());
        s.route("/index/painting_new/image_shape_list", req -> shapes());
        s.route("/index/painting_new/image_shape_mj_list", req -> shapes());
        s.route("/index/painting_new/get_sampler_list", req -> samplers());
        s.route("/index/painting_new/getRandPromot", req -> randomPrompt(req));
        s.route("/index/painting/get_new_tips_text", req -> tip(1, 0, "一只在花园里晒太阳的橘猫"));
        s.route("/index/Painting/getTipsList", req -> tipsList());
        s.route("/index/painting_new/get_negative_prompt", req -> Arrays.asList(tip(101, 0, "低画质"), tip(102, 0, "模糊")));
        s.route("/index/painting_new/controlnet_list", req -> controlNets());
        s.route("/index/painting_new/get_painting_tag", req -> paintingTag(req));
        s.route("/index/Painting/get_show_file", req -> showFile());
        s.route("/index/painting_new/get_false_info", req -> falseInfo(req));
        s.route("/index/sensitiveword/check_painting_prompt", req -> checkPrompt(req));
        // prompt-word library
        s.route("/index/painting/tips_categroy", req -> tipsCategories());
        s.route("/index/painting/tips", req -> tips(req.param("cid")));
        // MJ page
        s.route("/index/painting/get_mj_style_category", req -> titled("MJ风格", 11, 2));
        s.route("/index/painting/get_mj_style_model", req -> styles("MJ模型", req.param("cid")));
        s.route("/index/painting/get_random_tips_mj", req -> tip(201, 0, "a castle in the clouds"));
        s.route("/index/painting/get_user_level_info", req -> userLevelInfo(req));
        // gallery page and same-person characters
        s.route("/index/painting/get_character_count", req -> characterCount());
        s.route("/index/painting/character_recommend", req -> persons("人气人物", "1", 3));
        s.route("/index/painting/random_recommend", req -> Arrays.asList(tip(301, 0, "微笑"), tip(302, 0, "长发")));
        s.route("/index/painting/character_categroy_four", req -> personCategories());
        s.route("/index/painting/character_categroy", req -> personCategories());
        s.route("/index/painting/character", req -> page(persons("角色", req.param("cid"), 4)));
        // LoRA add-ons
        s.route("/index/painting_new/lora_category_list", req -> titled("魔法", 21, 2));
        s.route("/index/painting_new/lora_list", req -> page(loras(req.param("cid"))));
        // making page
        s.route("/index/painting_new/loop_image_list", req -> loopImages());
        s.route("/index/painting_new/tips_list", req -> makingTips());
        // painting tasks
        s.route("/index/painting_new/stable_diffusion", req -> newTask(req, "sd"));
        s.route("/index/painting_new/stable_diffusion_magic", req -> newTask(req, "magic"));
        s.route("/index/painting_new/new_vip_painting", req -> newTask(req, "vip"));
        s.route("/index/painting_new/midjourney", req -> newTask(req, "mj"));
        s.route("/index/painting_new/false_make", req -> falseMake(req));
        s.route("/index/painting_new/get_image_reulst", req -> result(req, false));
        s.route("/index/painting_new/get_image_result_mj", req -> result(req, true));
        s.route("/index/painting_new/get_task_info", req -> taskInfo(req));
        s.route("/index/Painting/cancel_image_create", req -> cancel(req));
        s.route("/index/painting_new/cancel_task", req -> cancel(req));
        s.rawRoute("/paint/", "image/png", (rest, req) -> picture(rest));
    }

    // ---- operator calls (tests) ----

    /** The next painting task made fails on its first poll with this message. */
    public void failNextTask(String msg) {
        synchronized (s) {
            failNext = msg;
        }
    }

    /** Polls a task needs before it is done (2 at start); a large number keeps tasks making. */
    public void pollsToFinish(int count) {
        synchronized (s) {
            pollsToFinish = count;
        }
    }

    /** The params the newest painting task was made with (endpoint under "endpoint"), or null. */
    public Map<String, String> lastTask() {
        synchronized (s) {
            String last = null;
            for (String id : taskParams.keySet()) if (last == null || Long.parseLong(id) > Long.parseLong(last)) last = id;
            return last == null ? null : taskParams.get(last);
        }
    }

    /** Sets this phone number's account's level: its score (700 and up makes MJ paintings) and level id (4: lifetime). */
    public void setLevel(String phone, int level, int levelId) {
        synchronized (s) {
            levels.put(s.usersByPhone.get(ApiServer.phone(phone)), new int[]{level, levelId});
        }
    }

    /** The status of a task's work (0 making, 1 done, 2 failed), or -1 for no such task. */
    public int taskStatus(String taskId) {
        synchronized (s) {
            ApiServer.Work work = work(taskId);
            return work == null ? -1 : work.status;
        }
    }

    // ---- seeds ----

    private List<Map<String, Object>> headPaints() {
        String[][] pages = {{"AI绘画", "/art/MakeArtFragment"}, {"MJ绘画", "/art/MidJourFragment"},
                {"画廊", "/app/gallery/GalleryFragment"}, {"二次元", "/app/quadratic_unit/QuadraticFragment"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("title", pages[i][0]);
            m.put("tag", "");
            m.put("jump_url", pages[i][1]);
            list.add(m);
        }
        return list;
    }

    /** Categories (MjStyleBean, LoraCategoryBean): id and title. */
    private List<Map<String, Object>> titled(String name, int firstId, int count) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", firstId + i);
            m.put("title", name + (i + 1));
            list.add(m);
        }
        return list;
    }

    /** StyleBean: three styles of a category. */
    private List<Map<String, Object>> styles(String name, String cid) {
        int c = cid.isEmpty() ? 1 : Integer.parseInt(cid);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c * 10 + i);
            m.put("name", name + c + "-" + i);
            m.put("en_name", "style" + c + "_" + i);
            m.put("cid", c);
            m.put("image", s.image("style" + c + "_" + i));
            m.put("tag_type", 0);
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> artists() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : new String[]{"莫奈", "梵高"}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", name);
            m.put("image", s.image("artist"));
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> shapes() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] shape : SHAPES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", shape[0]);
            m.put("width", shape[1]);
            m.put("height", shape[2]);
            m.put("image", s.image("shape" + shape[0]));
            m.put("image_check", s.image("shape" + shape[0] + "_check"));
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> samplers() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String title : new String[]{"Euler a", "DPM++ 2M Karras"}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", title);
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> randomPrompt(ApiServer.Request req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", req.param("id").isEmpty() ? 1 : Integer.parseInt(req.param("id")));
        m.put("tip", "星空下的灯塔，梦幻，细节丰富");
        m.put("model_id", 11);
        m.put("shape_type", 1);
        return m;
    }

    /** TipsNewBean. */
    private Map<String, Object> tip(int id, int cid, String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("cid", cid);
        m.put("group", 0);
        m.put("title", title);
        m.put("image", s.image("tip" + id));
        m.put("weight", 0);
        return m;
    }

    /** TipsBean. */
    private List<Map<String, Object>> tipsList() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] tips = {{"唯美", "beautiful"}, {"赛博朋克", "cyberpunk"}};
        for (int i = 0; i < tips.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("name", tips[i][0]);
            m.put("en_name", tips[i][1]);
            m.put("style", tips[i][1]);
            m.put("tips_relation", "");
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> controlNets() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] titles = {"线稿", "姿态"};
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("title", titles[i]);
            m.put("introduction", "按参考图的" + titles[i] + "生成");
            m.put("image", s.image("controlnet" + (i + 1)));
            list.add(m);
        }
        return list;
    }

    /** PaintTagBean: tag items (HomeRecycleViewBean) of the group. */
    private Map<String, Object> paintingTag(ApiServer.Request req) {
        List<Map<String, Object>> data = new ArrayList<>();
        String[] titles = {"治愈", "古风", "科幻"};
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("title", titles[i]);
            m.put("tips", titles[i]);
            m.put("image", s.image("tag" + (i + 1)));
            m.put("group", req.param("group"));
            m.put("tag_id", i + 1);
            data.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("repick", false);
        return m;
    }

    private Map<String, Object> showFile() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("image", s.image("unlock_popup"));
        m.put("video", "");
        return m;
    }

    /** FalseInfoBean: a finished sample painting of the free make, with its make info and progress frames. */
    private Map<String, Object> falseInfo(ApiServer.Request req) {
        ApiServer.Work sample = sample();
        Map<String, Object> make = new LinkedHashMap<>();
        make.put("style_id", 11);
        make.put("style_name", "模型1-1");
        make.put("style_image", s.image("style1_1"));
        make.put("shape_type", 1);
        make.put("tips", s.tipsJson(sample.prompt));
        make.put("show_tips", sample.prompt);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", sample.id);
        result.put("width", sample.width);
        result.put("height", sample.height);
        result.put("image", sample.image);
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("image", s.image("process"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("make_info", make);
        m.put("result", result);
        m.put("process", List.of(frame));
        return m;
    }

    /** The server's seeded sample painting (the free make's result). */
    private ApiServer.Work sample() {
        for (ApiServer.Work w : s.works.values()) if (w.owner == null && w.kind.equals("painting")) return w;
        ApiServer.Work w = s.newWork(null, "painting");
        w.prompt = "一只在花园里晒太阳的橘猫";
        w.status = 1;
        w.image = s.baseUrl() + "paint/" + w.id + ".png";
        return w;
    }

    private String checkPrompt(ApiServer.Request req) {
        String content = req.param("content");
        if (content.isEmpty()) throw new ApiServer.Fail(ApiServer.FAIL, "提示词不能为空");
        for (String word : SENSITIVE) {
            if (content.contains(word)) throw new ApiServer.Fail(ApiServer.FAIL, "提示词含有敏感词“" + word + "”，请修改后重试");
        }
        return "";
    }

    private List<Map<String, Object>> tipsCategories() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] titles = {"人物", "场景"};
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("title", titles[i]);
            m.put("list", tips(String.valueOf(i + 1)));
            list.add(m);
        }
        return list;
    }

    /** Prompt words of a category. */
    private List<Map<String, Object>> tips(String cid) {
        int c = cid.isEmpty() ? 1 : Integer.parseInt(cid);
        String[][] words = {{"少女", "骑士", "老人"}, {"森林", "海边", "城市夜景"}};
        List<Map<String, Object>> list = new ArrayList<>();
        String[] row = words[(c - 1) % words.length];
        for (int i = 0; i < row.length; i++) list.add(tip(c * 100 + i + 1, c, row[i]));
        return list;
    }

    private Map<String, Object> characterCount() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cate_count", personCategories().size());
        m.put("character_count", 12);
        return m;
    }

    /** HotPersonBean: characters of a category. */
    private List<Map<String, Object>> persons(String name, String cid, int count) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i);
            m.put("title", name + i);
            m.put("image", s.image("person" + i));
            m.put("cid", cid.isEmpty() ? "1" : cid);
            m.put("content", name + i + "，长发，微笑");
            list.add(m);
        }
        return list;
    }

    /** SamePersonBean: character categories. */
    private List<Map<String, Object>> personCategories() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] titles = {"动漫", "游戏", "古风", "原创"};
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("title", titles[i]);
            m.put("image", s.image("person_category" + (i + 1)));
            list.add(m);
        }
        return list;
    }

    /** LoraBean: add-ons of a category. */
    private List<Map<String, Object>> loras(String cid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", (cid.isEmpty() ? 0 : Integer.parseInt(cid)) * 100 + i);
            m.put("name", "魔法" + cid + "-" + i);
            m.put("image", s.image("lora" + i));
            list.add(m);
        }
        return list;
    }

    /** One page holding the whole list (BasePagingBean). */
    private Map<String, Object> page(List<Map<String, Object>> data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", data.size());
        m.put("per_page", data.size());
        m.put("current_page", 1);
        m.put("last_page", 1);
        m.put("data", data);
        return m;
    }

    private List<Map<String, Object>> loopImages() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 2; i++) list.add(Map.of("image", s.image("loop" + i)));
        return list;
    }

    private List<Map<String, Object>> makingTips() {
        return List.of(Map.of("content", "描述越具体，画面越贴近你的想象"));
    }

    /** UserLevelInfo: user_level, user_level_id (the user's as setLevel set them, else 0), popup_num and goods{...}. */
    private Map<String, Object> userLevelInfo(ApiServer.Request req) {
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("goods_id", 1);
        goods.put("pay_ways", Arrays.asList("wechat", "alipay"));
        goods.put("image", s.image("level"));
        goods.put("image_mj", s.image("level_mj"));
        goods.put("image_mj_charge", s.image("level_mj_charge"));
        goods.put("image_unlock_video", s.image("level_unlock_video"));
        goods.put("image_unlock_integral", s.image("level_unlock_integral"));
        int[] level = levels.getOrDefault(s.currentUser(req), new int[2]);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_level", level[0]);
        m.put("user_level_id", level[1]);
        m.put("popup_num", 0);
        m.put("goods", goods);
        return m;
    }

    // ---- tasks ----

    /** Every painting request: a Work of kind "painting" making; its id is the task id. */
    private String newTask(ApiServer.Request req, String endpoint) {
        ApiServer.User user = s.requireUser(req);
        ApiServer.Work source = req.param("task_id").isEmpty() ? null : work(req.param("task_id"));
        if (!req.param("task_id").isEmpty() && source == null) throw new ApiServer.Fail(ApiServer.FAIL, "任务不存在");
        ApiServer.Work work = s.newWork(user, "painting");
        work.prompt = source != null ? source.prompt : shownPrompt(req.param("prompt"));
        int shape = req.param("shape_type").isEmpty() ? 1 : Integer.parseInt(req.param("shape_type"));
        for (int[] sh : SHAPES) {
            if (sh[0] == shape) {
                work.width = sh[1];
                work.height = sh[2];
            }
        }
        String id = String.valueOf(work.id);
        Map<String, String> params = new HashMap<>(req.params);
        params.put("endpoint", endpoint);
        if (source != null) params.putIfAbsent("from", taskParams.get(String.valueOf(source.id)).getOrDefault("from", ""));
        taskParams.put(id, params);
        polls.put(id, 0);
        if (failNext != null) {
            params.put("fail", failNext);
            failNext = null;
        }
        return id;
    }

    /** The prompt as a person reads it: the app sends its words as a JSON list of TipsNewBean, joined here with "，". */
    private String shownPrompt(String prompt) {
        try {
            com.google.gson.JsonElement json = s.gson.fromJson(prompt, com.google.gson.JsonElement.class);
            if (json == null || !json.isJsonArray()) return prompt;
            StringBuilder text = new StringBuilder();
            for (com.google.gson.JsonElement tip : json.getAsJsonArray()) {
                if (!tip.isJsonObject() || !tip.getAsJsonObject().has("title")) continue;
                if (text.length() > 0) text.append("，");
                text.append(tip.getAsJsonObject().get("title").getAsString());
            }
            return text.toString();
        } catch (com.google.gson.JsonParseException e) {
            return prompt;
        }
    }

    /** HomeRecycleViewBean of a task: making (estimated_time), done (image) or failed (status -1, msg). */
    private Map<String, Object> result(ApiServer.Request req, boolean mj) {
        s.requireUser(req);
        String id = req.param("task_id");
        ApiServer.Work work = work(id);
        if (work == null) throw new ApiServer.Fail(ApiServer.FAIL, "任务不存在");
        int n = polls.merge(id, 1, Integer::sum);
        Map<String, String> params = taskParams.get(id);
        if (work.status == 0 && params.containsKey("fail")) work.status = 2;
        if (work.status == 0 && n >= pollsToFinish) {
            work.status = 1;
            work.image = s.baseUrl() + "paint/" + work.id + ".png";
        }
        Map<String, Object> m = bean(work);
        m.put("task_id", id);
        // the page the task came from, as the app sent it (a variant: its source's), which the result screen reads
        if (params.getOrDefault("from", "").matches("\\d+")) m.put("from", Integer.parseInt(params.get("from")));
        if (params.containsKey("lora_ids")) m.put("lora_ids", params.get("lora_ids")); // the character a remake picks again
        // a text-magic task's work (sent as id), which the result page's 重做 opens again
        if ("magic".equals(params.get("endpoint")) && params.getOrDefault("id", "").matches("\\d+")) m.put("waterfall_id", Integer.parseInt(params.get("id")));
        if (mj) {
            m.put("task_id_mj", id);
            m.put("is_mj", 1);
        }
        if (work.status == 0) {
            m.put("image", "");
            m.put("estimated_time", 10);
        } else if (work.status == 2) {
            m.put("status", -1);
            m.put("image", "");
            m.put("msg", params.getOrDefault("fail", "制作失败"));
        }
        return m;
    }

    /** A finished or making painting as HomeRecycleViewBean. */
    private Map<String, Object> bean(ApiServer.Work work) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", work.id);
        m.put("title", work.prompt);
        m.put("tips", s.tipsJson(work.prompt));
        m.put("show_tips", work.prompt);
        m.put("image", work.image);
        m.put("width", work.width);
        m.put("height", work.height);
        m.put("image_path_width", work.width);
        m.put("image_path_height", work.height);
        m.put("status", work.status);
        return m;
    }

    /** The free make: the seeded sample, done at once (no task). */
    private Map<String, Object> falseMake(ApiServer.Request req) {
        s.requireUser(req);
        Map<String, Object> m = bean(sample());
        m.put("free_type", req.param("free_type"));
        return m;
    }

    /** Integer: the id of the task's finished painting (what an upscale starts from), 0 while it is not done. */
    private long taskInfo(ApiServer.Request req) {
        ApiServer.Work work = work(req.param("task_id"));
        if (work == null) throw new ApiServer.Fail(ApiServer.FAIL, "任务不存在");
        return work.status == 1 ? work.id : 0;
    }

    /** Stops a making task: its work fails. */
    private String cancel(ApiServer.Request req) {
        s.requireUser(req);
        ApiServer.Work work = work(req.param("task_id"));
        if (work != null && work.status == 0) {
            work.status = 2;
            taskParams.get(String.valueOf(work.id)).put("fail", "任务已取消");
        }
        return "";
    }

    private ApiServer.Work work(String taskId) {
        if (!taskId.matches("\\d{1,18}")) return null;
        ApiServer.Work work = s.works.get(Long.parseLong(taskId));
        return work != null && work.kind.equals("painting") ? work : null;
    }

    /** "ID.png": a painting's picture, one colour at its size. */
    private byte[] picture(String rest) {
        if (!rest.endsWith(".png")) return null;
        ApiServer.Work work = work(rest.substring(0, rest.length() - 4));
        if (work == null || work.status != 1) return null;
        return s.png(work.width, work.height, 0x4A90E2);
    }
}
