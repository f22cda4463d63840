/*
 * Stand-in for the car owners app's backend, whose real server can't be had: accounts, SMS codes,
 * the daily quiz, sign-in and share, messages, cars, the insurance date and auctions, all held in
 * memory and seeded from carowners-seed.json. Endpoints carry the method names of utils/Constants.
 */
package com.bellelix.carowners.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Backend {
	static final String APK = "download/carowners.apk";
	static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	static final String[] CAR_FIELDS = {"realname", "icard", "address", "carnum", "brand", "vfnum", "enginenum", "policynum", "buyflag"};
	static final int SIGNIN_GOLD = 5, SHARE_GOLD = 5;

	record Reply(int code, JsonElement response, String desc) {}

	static final class Fail extends RuntimeException {
		final int code;

		Fail(int code, String desc) {
			super(desc, null, false, false);
			this.code = code;
		}
	}

	static final class Question { String id, type, issue, answer; String[] select; }

	static final class Auction {
		String id, aucname, aucimg, curprice, lowprice, poundage;
		double hours; // deadline, in hours from reset()
		transient LocalDateTime end;
		transient Map<String, String> bids = new HashMap<>(); // user id -> that user's bid
	}

	static final class Message { String title, msg; transient boolean pushed; }

	static final class User {
		String id, phonenum, password, nickname, icon = "", sessionid = "", order = "", signDay = "", shareDay = "";
		int gold = 100, exp;
		Map<String, String> answered = new HashMap<>(); // question type -> day answered
		List<Map<String, String>> cars = new ArrayList<>();
		List<Message> messages = new ArrayList<>();
	}

	static final class Seed { String adimg; List<Question> questions; List<Auction> auctions; List<User> users; }

	final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	final Random random = new SecureRandom();
	final String base;
	final Map<String, User> users = new LinkedHashMap<>();
	final Map<String, String[]> codes = new HashMap<>(); // phone -> {latest code, flag}
	final Map<String, String> outbox = new HashMap<>(); // phone -> last SMS
	final Map<String, byte[]> uploads = new HashMap<>(); // path -> uploaded icon
	final Set<String> removed = new HashSet<>(); // served files taken away by a test
	Seed seed;
	String latestVersion;
	int nextUser, nextCar, nextUpload;
	private Map<String, String> p; // parameters of the request being handled

	Backend(String base) {
		this.base = base;
		reset();
	}

	synchronized void reset() {
		try (Reader r = new InputStreamReader(Backend.class.getResourceAsStream("/carowners-seed.json"), UTF_8)) {
			seed = gson.fromJson(r, Seed.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		users.clear();
		codes.clear();
		outbox.clear();
		uploads.clear();
		removed.clear();
		nextUser = 1001;
		nextCar = nextUpload = 1;
		for (User u : seed.users) {
			users.put(u.id, u);
			nextUser = Math.max(nextUser, Integer.parseInt(u.id) + 1);
			for (Map<String, String> car : u.cars) nextCar = Math.max(nextCar, Integer.parseInt(car.get("id")) + 1);
		}
		LocalDateTime now = LocalDateTime.now().withNano(0);
		for (Auction a : seed.auctions) a.end = now.plusMinutes(Math.round(a.hours * 60));
		latestVersion = CarOwnersServer.setting("CAROWNERS_LATEST_VERSION", "1.0");
	}

	synchronized String createAccount(String phone, String password) {
		if (byPhone(phone) != null) throw new IllegalArgumentException("account exists: " + phone);
		return newUser(phone, password).id;
	}

	synchronized void setLatestVersion(String version) { latestVersion = version; }

	synchronized String lastSms(String phone) { return outbox.get(phone); }

	synchronized void removeFile(String path) { removed.add(path); }

	/** Fetches a served file: an uploaded icon or a seeded image; null when there is none. */
	synchronized byte[] file(String path) throws IOException {
		if (removed.contains(path)) return null;
		if (uploads.containsKey(path)) return uploads.get(path);
		if (!path.matches("upload/[\\w/-]+\\.(png|jpg|gif)")) return null;
		try (InputStream in = Backend.class.getResourceAsStream("/" + path)) {
			return in == null ? null : in.readAllBytes();
		}
	}

	/** Answers endpoint name with the request's parameters and file parts; null for an unknown name. */
	synchronized Reply handle(String name, Map<String, String> params, Map<String, byte[]> files) {
		p = params;
		try {
			return switch (name) {
				case "getPhoneToken" -> phoneToken();
				case "register" -> register();
				case "login" -> login();
				case "getversion" -> ok("获取版本信息成功", obj("version", latestVersion, "url", base + APK,
						"desc", "车主云 " + latestVersion + " 版：优化答题和竞拍体验，修复已知问题。"));
				case "getpro" -> questions();
				case "subans" -> answers();
				case "signin" -> daily(true);
				case "share" -> daily(false);
				case "getexp" -> {
					User u = auth();
					yield ok("查询成功", obj("exp", "" + u.exp, "level", "" + level(u.exp), "gold", "" + u.gold));
				}
				case "modifypw" -> modifyPassword();
				case "updateuser" -> {
					User u = auth();
					if (v("nickname").trim().isEmpty()) throw new Fail(400, "昵称不能为空");
					u.nickname = v("nickname").trim();
					yield ok("昵称修改成功", "");
				}
				case "getmsg" -> messages();
				case "getcarinfo" -> ok("获取车辆信息成功", gson.toJsonTree(auth().cars));
				case "updatecar" -> updateCar();
				case "uploadicon" -> uploadIcon(files.get("myFile"));
				case "getordertime" -> ok("查询成功", obj("url", seed.adimg, "time", auth().order));
				case "orderbuy" -> {
					User u = auth();
					String t = v("time");
					if (!t.matches("\\d{4}-\\d{2}-\\d{2}( .*)?")) throw new Fail(400, "日期格式不正确");
					u.order = LocalDate.parse(t.substring(0, 10)).toString();
					yield ok("保险到期日已保存", "");
				}
				case "getauclist" -> {
					User u = auth();
					JsonArray list = new JsonArray();
					for (Auction a : seed.auctions) list.add(json(a, u));
					yield ok("获取竞拍列表成功", list);
				}
				case "getaucdetail" -> {
					User u = auth();
					Auction a = auction();
					JsonObject info = new JsonObject();
					info.add("auction", json(a, u));
					info.addProperty("price", a.bids.getOrDefault(u.id, ""));
					yield ok("获取拍品详情成功", info);
				}
				case "bid" -> bid();
				default -> null;
			};
		} catch (Fail f) {
			return new Reply(f.code, new JsonPrimitive(""), f.getMessage());
		}
	}

	private Reply phoneToken() {
		String phone = v("phonenum"), flag = v("flag");
		if (!phone.matches("1[3458]\\d{9}")) throw new Fail(400, "请输入正确的手机号");
		if (!flag.matches("[12]")) throw new Fail(400, "请求参数错误");
		if (flag.equals("1") && byPhone(phone) != null) throw new Fail(400, "该手机号已注册，请直接登录");
		if (flag.equals("2") && byPhone(phone) == null) throw new Fail(400, "该手机号尚未注册");
		String code = digits();
		codes.put(phone, new String[] {code, flag});
		sms(phone, "【车主云】您的验证码是" + code + "，请勿告诉他人。");
		return ok("验证码已发送", "");
	}

	private Reply register() {
		String phone = v("phonenum");
		String[] code = codes.get(phone);
		if (code == null || !code[0].equals(v("token"))) throw new Fail(400, "验证码错误，请重新获取");
		User u = byPhone(phone);
		if (code[1].equals("1") == (u != null)) throw new Fail(400, u != null ? "该手机号已注册，请直接登录" : "该手机号尚未注册");
		codes.remove(phone);
		if (u != null) {
			u.password = digits();
			sms(phone, "【车主云】您的密码已重置为" + u.password + "，登录后请及时修改。");
			return ok("验证成功，密码已重置", u.password);
		}
		String password = digits();
		newUser(phone, password);
		sms(phone, "【车主云】注册成功，您的初始密码是" + password + "，登录后请及时修改。");
		return ok("注册成功，初始密码已发送到您的手机", "");
	}

	private Reply login() {
		User u = byPhone(v("phonenum"));
		if (u == null || !u.password.equals(v("password"))) throw new Fail(401, "手机号或密码错误");
		u.sessionid = UUID.randomUUID().toString().replace("-", "");
		return ok("登录成功", obj("id", u.id, "phonenum", u.phonenum, "sessionid", u.sessionid, "icon", u.icon,
				"nickname", u.nickname, "gold", "" + u.gold, "exp", "" + u.exp, "level", "" + level(u.exp),
				"signin", today().equals(u.signDay) ? "1" : "0"));
	}

	private Reply questions() {
		User u = auth();
		List<Question> today = todaysQuestions(v("type"));
		if (today().equals(u.answered.get(v("type")))) throw new Fail(400, "今天已经答过题了，明天再来吧");
		JsonArray list = new JsonArray();
		for (Question q : today) {
			JsonObject o = obj("id", q.id, "issue", q.issue);
			o.add("select", gson.toJsonTree(q.select));
			list.add(o);
		}
		return ok("获取题目成功", list);
	}

	/** Three questions of a type, chosen by the day from the seed's questions of that type. */
	private List<Question> todaysQuestions(String type) {
		List<Question> all = new ArrayList<>(), today = new ArrayList<>();
		for (Question q : seed.questions) if (q.type.equals(type)) all.add(q);
		if (all.size() < 3) throw new Fail(400, "题目类型错误");
		int start = (int) (LocalDate.now().toEpochDay() * 3 % all.size());
		for (int i = 0; i < 3; i++) today.add(all.get((start + i) % all.size()));
		return today;
	}

	private Reply answers() {
		User u = auth();
		String type = v("type");
		todaysQuestions(type);
		if (today().equals(u.answered.get(type))) throw new Fail(400, "今天已经答过题了，明天再来吧");
		JsonArray given, right = new JsonArray();
		try {
			given = JsonParser.parseString(v("anslist")).getAsJsonArray();
		} catch (RuntimeException e) {
			throw new Fail(400, "答案格式错误");
		}
		int n = 0;
		for (JsonElement e : given) {
			JsonObject a = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
			Question q = null;
			for (Question s : seed.questions) if (a.has("id") && s.id.equals(a.get("id").getAsString())) q = s;
			if (q == null) throw new Fail(400, "题目不存在");
			if (a.has("answer") && q.answer.equals(a.get("answer").getAsString())) n++;
			right.add(obj("id", q.id, "answer", q.answer));
		}
		if (right.isEmpty()) throw new Fail(400, "请先答题再提交");
		u.answered.put(type, today());
		u.exp += n;
		u.gold += n;
		return ok("答对" + n + "题，获得经验" + n + "，车主币" + n, right);
	}

	/** signin (sign) or share: once a day each, for some gold. */
	private Reply daily(boolean sign) {
		User u = auth();
		if (today().equals(sign ? u.signDay : u.shareDay)) throw new Fail(400, sign ? "今天已经签到过了，明天再来吧" : "今天已经分享过了，明天再来吧");
		if (sign) u.signDay = today(); else u.shareDay = today();
		u.gold += sign ? SIGNIN_GOLD : SHARE_GOLD;
		return ok(sign ? "签到成功，获得车主币" + SIGNIN_GOLD : "分享成功，获得车主币" + SHARE_GOLD, "");
	}

	private Reply modifyPassword() {
		User u = auth();
		if (!u.password.equals(v("oldpw"))) throw new Fail(400, "原密码错误");
		if (v("newpw").length() < 6 || v("newpw").length() > 16) throw new Fail(400, "新密码应为6-16位");
		u.password = v("newpw");
		return ok("密码修改成功", "");
	}

	private Reply messages() {
		User u = auth();
		if (!v("flag").matches("[01]")) throw new Fail(400, "请求参数错误");
		List<Message> list = new ArrayList<>();
		for (Message m : u.messages) {
			if (v("flag").equals("1") || !m.pushed) list.add(m);
			if (v("flag").equals("0")) m.pushed = true;
		}
		return ok("获取消息成功", gson.toJsonTree(list));
	}

	private Reply updateCar() {
		User u = auth();
		Map<String, String> car = null;
		for (Map<String, String> c : u.cars) if (c.get("id").equals(v("carid"))) car = c;
		if (car == null && v("carid").isEmpty()) {
			if (u.cars.isEmpty()) u.cars.add(newCar());
			car = u.cars.get(0);
		}
		if (car == null) throw new Fail(400, "车辆不存在");
		boolean any = false;
		for (String f : CAR_FIELDS) if (p.containsKey(f)) {
			car.put(f, v(f));
			any = true;
		}
		if (!any) throw new Fail(400, "没有要保存的车辆信息");
		return ok("保存成功", car.get("id"));
	}

	private Reply uploadIcon(byte[] image) {
		User u = auth();
		if (image == null || image.length == 0) throw new Fail(400, "请选择要上传的头像");
		String path = "upload/icon/" + u.id + "-" + nextUpload++ + (image[0] == (byte) 0xFF ? ".jpg" : ".png");
		uploads.put(path, image);
		u.icon = path;
		return ok("头像上传成功", path);
	}

	private Reply bid() {
		User u = auth();
		Auction a = auction();
		if (!LocalDateTime.now().isBefore(a.end)) throw new Fail(400, "该拍品的竞拍已结束");
		String price = v("price");
		if (!price.matches("\\d{1,9}")) throw new Fail(400, "请输入正确出价");
		long min = Long.parseLong(a.curprice) + Long.parseLong(a.lowprice);
		if (Long.parseLong(price) < min) throw new Fail(400, "出价不能低于" + min + "车主币（当前价加最低加价）");
		int fee = Integer.parseInt(a.poundage);
		boolean first = !a.bids.containsKey(u.id);
		if (first && fee > u.gold) throw new Fail(400, "车主币不足，无法支付" + fee + "车主币的手续费");
		if (first) u.gold -= fee;
		a.curprice = String.valueOf(Long.parseLong(price));
		a.bids.put(u.id, a.curprice);
		return ok(first ? "出价成功，已扣除手续费" + fee + "车主币" : "出价成功", json(a, u));
	}

	private Auction auction() {
		for (Auction a : seed.auctions) if (a.id.equals(v("aid"))) return a;
		throw new Fail(400, "拍品不存在");
	}

	private JsonObject json(Auction a, User u) {
		return obj("id", a.id, "aucname", a.aucname, "aucimg", a.aucimg, "curprice", a.curprice,
				"price", a.bids.getOrDefault(u.id, ""), "deadline", a.end.format(TIME), "lowprice", a.lowprice, "poundage", a.poundage);
	}

	/** The account named by userid (or uid); a password, when sent, must be its password. */
	private User auth() {
		User u = users.get(p.containsKey("userid") ? v("userid") : v("uid"));
		if (u == null || p.containsKey("password") && !u.password.equals(v("password"))) throw new Fail(401, "登录已失效，请重新登录");
		return u;
	}

	private User newUser(String phone, String password) {
		User u = new User();
		u.id = String.valueOf(nextUser++);
		u.phonenum = phone;
		u.password = password;
		u.nickname = "车主" + phone.substring(phone.length() - 4);
		u.cars.add(newCar());
		Message m = new Message();
		m.title = "欢迎加入车主云";
		m.msg = "每天答题、签到和分享都能赚车主币，快来参加竞拍吧！";
		u.messages.add(m);
		users.put(u.id, u);
		return u;
	}

	private Map<String, String> newCar() {
		Map<String, String> car = new LinkedHashMap<>();
		car.put("id", String.valueOf(nextCar++));
		for (String f : CAR_FIELDS) car.put(f, "");
		car.put("buyflag", "0");
		return car;
	}

	private User byPhone(String phone) {
		for (User u : users.values()) if (u.phonenum.equals(phone)) return u;
		return null;
	}

	/** The SMS stand-in: prints each message and keeps the last one per phone. */
	private void sms(String phone, String text) {
		outbox.put(phone, text);
		System.out.println("[SMS to " + phone + "] " + text);
	}

	/** Level L starts at 50L² + 200L experience. */
	static int level(int exp) {
		int l = 0;
		while (50 * (l + 1) * (l + 1) + 200 * (l + 1) <= exp) l++;
		return l;
	}

	private String digits() { return String.format("%06d", random.nextInt(1_000_000)); }

	private static String today() { return LocalDate.now().toString(); }

	private String v(String key) { return p.getOrDefault(key, ""); }

	private static Reply ok(String desc, Object data) {
		return new Reply(200, data instanceof JsonElement e ? e : new JsonPrimitive(data.toString()), desc);
	}

	private static JsonObject obj(String... pairs) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
		return o;
	}
}
