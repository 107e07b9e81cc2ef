// Stand-in for the SDK's wallet backend (the server behind com.syrotra.* ApiSyrotra and CardsApiInterfaces).
// This file: the in-memory state loaded from wallet-data.json (users, tokens, wallets, offers, cards, history,
// confirmation codes) and the rules computed from it (rates, fees, KYC levels and limits).
package standin.walletserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import static standin.walletserver.WalletServer.bad;
import static standin.walletserver.WalletServer.notFound;

public final class State {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();
    static final String[] LEVELS = {"NONE", "KYC_0", "KYC_1", "KYC_2"};
    static final BigDecimal ZERO = BigDecimal.ZERO, HUNDRED = BigDecimal.valueOf(100);

    final JsonObject cfg;
    final Map<String, JsonObject> currencies = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, Token> access = new HashMap<>(), refresh = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Offer> offers = new HashMap<>();
    /** Uploaded documents, kept by key (user/kind/type). */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    long accessTtl, refreshTtl, offerValid, kycReview;
    volatile String lastCode;
    String baseUrl = "http://127.0.0.1/";
    private int seq = 1000;

    static final class User {
        String id, phone, password, email, firstName, lastName, country, primaryCurrency, dateOfBirth,
                citizenship, street, city, region, zip;
        boolean twoFa, emailConfirmed = true, cardKycDone, notifyCardOrder, preordered;
        final Set<String> kyc = new LinkedHashSet<>();
        String kyc1 = "NONE", kyc2 = "NONE", cardKyc1 = "NONE";
        long kyc1At, kyc2At, cardKyc1At, cardKycAt;
        final List<Wallet> wallets = new ArrayList<>();
        final List<Row> history = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<CardReq> requests = new ArrayList<>();
        final List<PayCard> payinCards = new ArrayList<>(), payoutCards = new ArrayList<>();
        final List<String> documents = new ArrayList<>();
        /** Personal data given for card orders and card KYC1 (CardKyc0 fields) and for the Kokard application. */
        final JsonObject cardData = new JsonObject(), kokard = new JsonObject();
        BigDecimal spentUsd = ZERO;
        String spentMonth = "";
    }

    static final class Wallet {
        String id, currency, address; long createdAt; BigDecimal balance = ZERO, reserved = ZERO; User owner;
        BigDecimal available() { return balance.subtract(reserved); }
    }

    /** One history record: the SDK's History (historyOperationType, operationStatus, operationDate, walletHistoryRecordX). */
    static final class Row {
        String id, type, status, key, sub; long at; JsonObject rec; final Set<String> curs = new LinkedHashSet<>();
    }

    /** An offer (exchange, pay-in, payout, top-up, card payment, card load) or a send waiting for e-mail confirmation. */
    static final class Offer {
        String id, kind, fromCur, toCur, address, phone, ref; User user; long expires; boolean paid;
        BigDecimal from = ZERO, to = ZERO, fee = ZERO; Row row; final JsonObject extra = new JsonObject();
    }

    static final class Card {
        String id, type, reqId, number, cvv, expiry, holder, status, pinStatus = "NONE", pin, secret, currency;
        BigDecimal balance = ZERO, loaded = ZERO; String loadedMonth = ""; long createdAt;
        final List<JsonObject> hist = new ArrayList<>();
    }

    static final class CardReq {
        String id, type, status = "NEW", cardId, paidCur; boolean deleted; BigDecimal paid;
        JsonObject address, document; final Set<String> done = new LinkedHashSet<>();
    }

    static final class PayCard { int id; String number, holder, status; int month, year; }
    static final class Token { final User user; long exp; Token(User u, long e) { user = u; exp = e; } }
    static final class Code { String code; long exp; int wrong; boolean verified; }

    static State load(Path p) throws IOException {
        return new State(JsonParser.parseString(Files.readString(p)).getAsJsonObject());
    }

    State(JsonObject cfg) {
        this.cfg = cfg;
        accessTtl = cfg.get("accessTokenTtlSeconds").getAsLong();
        refreshTtl = cfg.get("refreshTokenTtlSeconds").getAsLong();
        offerValid = cfg.get("offerValidSeconds").getAsLong();
        kycReview = cfg.get("kycReviewSeconds").getAsLong();
        for (JsonElement e : cfg.getAsJsonArray("currencies"))
            currencies.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        for (JsonElement e : cfg.getAsJsonArray("users")) users.add(loadUser(e.getAsJsonObject()));
    }

    private User loadUser(JsonObject j) {
        User u = new User();
        u.id = str(j, "id"); u.phone = str(j, "phone"); u.password = str(j, "password"); u.email = str(j, "email");
        u.firstName = str(j, "firstName"); u.lastName = str(j, "lastName"); u.country = str(j, "residenceCountry");
        u.citizenship = str(j, "citizenshipCountry"); u.city = str(j, "residenceCity"); u.street = str(j, "residenceStreet");
        u.zip = str(j, "residenceZipCode"); u.dateOfBirth = str(j, "dateOfBirth");
        u.primaryCurrency = j.has("primaryCurrency") ? str(j, "primaryCurrency") : "USD";
        u.twoFa = j.has("enabled2FA") && j.get("enabled2FA").getAsBoolean();
        for (JsonElement l : j.getAsJsonArray("completedKycLevelList")) u.kyc.add(l.getAsString());
        if (u.kyc.contains("KYC_1")) u.kyc1 = "APPROVED";
        if (u.kyc.contains("KYC_2")) u.kyc2 = "APPROVED";
        long dayAgo = now() - 86_400_000L;
        for (JsonElement e : j.getAsJsonArray("wallets")) {
            JsonObject w = e.getAsJsonObject();
            Wallet wal = addWallet(u, str(w, "currency"));
            wal.createdAt = dayAgo - 86_400_000L;
            BigDecimal b = w.get("balance").getAsBigDecimal();
            if (b.signum() > 0) { // the opening balance arrived as an external deposit a day ago
                wal.balance = b;
                Row r = row(u, "RECEIVE_WALLET_EXTERNAL", "COMPLETED", "walletHistoryRecordReceiveExternal", o(
                        "creditAmount", amount(b, wal.currency), "debitAmount", amount(b, wal.currency),
                        "mainAmount", amount(b, wal.currency), "fromAddress", newAddress(wal.currency),
                        "toAddress", wal.address, "txHash", hex(32)), null, wal.currency);
                r.at = dayAgo;
            }
        }
        if (j.has("payinCards")) for (JsonElement e : j.getAsJsonArray("payinCards")) {
            JsonObject c = e.getAsJsonObject();
            PayCard pc = payCard(str(c, "number"), str(c, "holder"), c.get("month").getAsInt(), c.get("year").getAsInt());
            pc.status = "APPROVED";
            u.payinCards.add(pc);
        }
        if (j.has("cards")) for (JsonElement e : j.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            u.cardKycDone = true;
            CardReq q = null;
            if (!"FULL_PACK".equals(str(c, "type"))) { // a Walletto card comes from its order (Kokard orders are kept apart)
                q = new CardReq();
                q.id = nextId("req-"); q.type = str(c, "type"); q.status = "ACTIVE".equals(str(c, "status")) ? "ACTIVE" : "ACTIVATION";
                q.done.addAll(List.of("ADDRESS", "PAID", "KYC"));
                u.requests.add(q);
            }
            Card card = issueCard(u, str(c, "type"), q);
            card.status = str(c, "status");
            if ("ACTIVE".equals(card.status)) { card.pinStatus = "APPROVED"; card.secret = "secret"; card.pin = "0000"; }
            card.balance = c.get("balance").getAsBigDecimal();
            cardHistory(card, c);
        }
        cardOrders(u, j);
        return u;
    }

    /** Open card orders from the data file ({type, status, done: [ADDRESS, PAID, KYC], paid, paidCurrency}). */
    private void cardOrders(User u, JsonObject j) {
        if (!j.has("cardOrders")) return;
        for (JsonElement e : j.getAsJsonArray("cardOrders")) {
            JsonObject o = e.getAsJsonObject();
            CardReq q = new CardReq();
            q.id = nextId("req-"); q.type = str(o, "type"); q.status = str(o, "status");
            for (JsonElement d : o.getAsJsonArray("done")) q.done.add(d.getAsString());
            if (o.has("paid")) { q.paid = o.get("paid").getAsBigDecimal(); q.paidCur = str(o, "paidCurrency"); }
            u.requests.add(q);
        }
    }

    /** A card's past operations from the data file ({operation, type, amount, description, daysAgo}), newest first, in the card0/history shape. */
    private static void cardHistory(Card card, JsonObject c) {
        if (!c.has("history")) return;
        for (JsonElement e : c.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            String at = iso(now() - h.get("daysAgo").getAsLong() * 86_400_000L);
            card.hist.add(o("operationState", "COMPLETED", "operationStatus", h.has("type") ? str(h, "type") : "CARD_TRANSACTION", "operation", str(h, "operation"),
                    "amount", h.get("amount").getAsBigDecimal(), "currency", card.currency, "description", str(h, "description"), "detailsDescription", str(h, "description"),
                    "createdAt", at, "authorizationCreatedAt", at));
        }
    }

    // ---- JSON helpers ----
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) j.add((String) kv[i], tree(kv[i + 1]));
        return j;
    }
    static JsonElement tree(Object v) {
        if (v instanceof BigDecimal) return new JsonPrimitive(new LazilyParsedNumber(((BigDecimal) v).toPlainString()));
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }
    static JsonArray arr(Collection<?> items) { JsonArray a = new JsonArray(); for (Object x : items) a.add(tree(x)); return a; }
    static String str(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
    static BigDecimal dec(JsonObject j, String k) {
        String s = str(j, k);
        try { return s == null || s.isEmpty() ? null : new BigDecimal(s); }
        catch (NumberFormatException e) { throw bad("Field " + k + " is not a number"); }
    }
    static JsonObject amount(BigDecimal v, String c) { return o("value", v, "currency", c); }
    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    static long now() { return System.currentTimeMillis(); }
    static String iso(long ms) { return fmt("yyyy-MM-dd'T'HH:mm:ss.SSSZ", ms); }
    static String plain(long ms) { return fmt("yyyy-MM-dd'T'HH:mm:ss", ms); }
    private static String fmt(String pattern, long ms) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }
    static String digits(int n) { StringBuilder b = new StringBuilder(); while (b.length() < n) b.append(RND.nextInt(10)); return b.toString(); }
    static String hex(int bytes) { StringBuilder b = new StringBuilder(); for (int i = 0; i < bytes; i++) b.append(String.format("%02x", RND.nextInt(256))); return b.toString(); }
    String nextId(String prefix) { return prefix + (++seq); }
    JsonObject cfgObj(String k) { return cfg.getAsJsonObject(k); }
    BigDecimal cfgDec(String obj, String k) { return cfgObj(obj).get(k).getAsBigDecimal(); }

    // ---- currencies and money ----
    JsonObject cur(String c) {
        JsonObject j = c == null ? null : currencies.get(c.toUpperCase(Locale.ROOT));
        if (j == null) throw bad("UNKNOWN_CURRENCY", "Unknown currency " + c);
        return j;
    }
    boolean crypto(String c) { return cur(c).get("crypto").getAsBoolean(); }
    int scale(String c) { return cur(c).get("scale").getAsInt(); }
    BigDecimal usd(String c) { return cur(c).get("usd").getAsBigDecimal(); }
    /** Units of `to` for one unit of `from`. */
    BigDecimal rate(String from, String to) { return usd(from).divide(usd(to), Math.max(8, scale(to)), RoundingMode.HALF_UP); }
    BigDecimal conv(BigDecimal a, String from, String to) { return a.multiply(usd(from)).divide(usd(to), scale(to), RoundingMode.HALF_DOWN); }
    BigDecimal sc(BigDecimal a, String c) { return a.setScale(scale(c), RoundingMode.HALF_UP); }
    BigDecimal pct(BigDecimal a, BigDecimal percent, String c) { return sc(a.multiply(percent).divide(HUNDRED), c); }

    String newAddress(String c) {
        JsonObject j = cur(c);
        String alpha = str(j, "addressAlphabet");
        StringBuilder b = new StringBuilder(str(j, "addressPrefix"));
        while (b.length() < j.get("addressLength").getAsInt()) b.append(alpha.charAt(RND.nextInt(alpha.length())));
        if (j.has("tagMarker")) b.append(str(j, "tagMarker")).append(1 + RND.nextInt(99999999)); // XRP: the wallet's destination tag after "?dt="
        return b.toString();
    }
    boolean validAddress(String c, String address) { return address != null && address.matches(str(cur(c), "pattern")); }

    Wallet addWallet(User u, String c) {
        if (!crypto(c)) throw bad("UNKNOWN_CURRENCY", c + " is not a crypto currency");
        Wallet w = new Wallet();
        w.id = nextId("w-"); w.currency = cur(c).get("code").getAsString(); w.address = newAddress(c);
        w.createdAt = now(); w.owner = u;
        u.wallets.add(w);
        return w;
    }
    Wallet walletOrNull(User u, String c) {
        for (Wallet w : u.wallets) if (w.currency.equalsIgnoreCase(c)) return w;
        return null;
    }
    Wallet wallet(User u, String c) {
        Wallet w = walletOrNull(u, c);
        if (w == null) throw bad("NO_WALLET", "You have no " + c + " wallet");
        return w;
    }
    Wallet byAddress(String c, String address) {
        for (User u : users) for (Wallet w : u.wallets) if (w.currency.equalsIgnoreCase(c) && w.address.equals(address)) return w;
        return null;
    }
    User byLogin(String login) {
        if (blank(login)) return null;
        String d = login.replaceAll("[^0-9]", "");
        for (User u : users)
            if (login.equalsIgnoreCase(u.email) || (!d.isEmpty() && d.equals(u.phone.replaceAll("[^0-9]", "")))) return u;
        return null;
    }
    void debit(Wallet w, BigDecimal amt) {
        if (w.available().compareTo(amt) < 0)
            throw bad("INSUFFICIENT_FUNDS", "Insufficient " + w.currency + " balance: " + w.available() + " available, " + amt + " needed");
        w.balance = w.balance.subtract(amt);
    }

    // ---- tokens ----
    JsonObject issueTokens(User u) {
        String a = hex(24), r = hex(24);
        access.put(a, new Token(u, now() + accessTtl * 1000));
        refresh.put(r, new Token(u, now() + refreshTtl * 1000));
        return o("access_token", a, "expires_in", String.valueOf(accessTtl), "refresh_token", r,
                "scope", "read write", "token_type", "bearer");
    }
    JsonObject refreshTokens(String r) {
        Token t = r == null ? null : refresh.remove(r); // refresh tokens are single-use: a new pair replaces them
        if (t == null || t.exp < now()) throw new WalletServer.Fail(400, "invalid_grant", "Invalid or expired refresh token");
        return issueTokens(t.user);
    }
    User authenticate(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7))
            throw new WalletServer.Fail(401, "UNAUTHORIZED", "Missing access token");
        Token t = access.get(header.substring(7).trim());
        if (t == null) throw new WalletServer.Fail(401, "UNAUTHORIZED", "Unknown access token");
        if (t.exp <= now()) throw new WalletServer.Fail(401, "TOKEN_EXPIRED", "Access token expired");
        return t.user;
    }
    void revoke(User u) {
        access.values().removeIf(t -> t.user == u);
        refresh.values().removeIf(t -> t.user == u);
    }
    void expireAccessTokens() { for (Token t : access.values()) t.exp = 0; }

    // ---- confirmation codes (SMS / e-mail), printed to stdout ----
    String issueCode(User u, String purpose, int n, boolean email) {
        Code c = new Code();
        c.code = digits(n); c.exp = now() + 10 * 60_000L;
        codes.put(u.id + "|" + purpose, c);
        lastCode = c.code;
        System.out.println("[walletserver] " + (email ? "E-mail to " + u.email : "SMS to " + u.phone)
                + ": confirmation code for " + purpose + " is " + c.code);
        return c.code;
    }
    /** Refuses a wrong code; five wrong tries void it. keep=true marks it verified for a later step. */
    void checkCode(User u, String purpose, String given, boolean keep) {
        String key = u.id + "|" + purpose;
        Code c = codes.get(key);
        if (c == null || c.exp < now()) throw bad("CODE_EXPIRED", "No valid confirmation code; request a new one");
        if (given == null || !c.code.equals(given.trim())) {
            if (++c.wrong >= 5) codes.remove(key);
            throw bad("WRONG_CODE", "Wrong confirmation code");
        }
        if (keep) c.verified = true; else codes.remove(key);
    }

    // ---- KYC levels, operations and limits ----
    String level(User u) { String l = "NONE"; for (String x : LEVELS) if (u.kyc.contains(x)) l = x; return l; }
    BigDecimal limitUsd(String level) { return cfgObj("kycLimits").get(level).getAsBigDecimal(); }
    BigDecimal remainingUsd(User u) {
        String m = YearMonth.now(ZoneOffset.UTC).toString();
        if (!m.equals(u.spentMonth)) { u.spentMonth = m; u.spentUsd = ZERO; }
        return limitUsd(level(u)).subtract(u.spentUsd).max(ZERO);
    }
    /** The remaining monthly limit as the SDK's KycLimit, in the user's primary currency. */
    JsonObject limitJson(User u) { return amount(conv(remainingUsd(u), "USD", u.primaryCurrency), u.primaryCurrency); }
    boolean withinLimit(User u, BigDecimal amt, String c) { return amt.multiply(usd(c)).compareTo(remainingUsd(u)) <= 0; }
    void spend(User u, BigDecimal amt, String c) { remainingUsd(u); u.spentUsd = u.spentUsd.add(amt.multiply(usd(c))); }

    /** Finishes reviews whose time has come (identity, residence, card KYC1, card order identity). */
    void tick(User u) {
        long n = now();
        if ("SENT_TO_PROVIDER".equals(u.kyc1) && n >= u.kyc1At) { u.kyc1 = "APPROVED"; u.kyc.add("KYC_1"); }
        if ("SENT_TO_PROVIDER".equals(u.kyc2) && n >= u.kyc2At) { u.kyc2 = "APPROVED"; u.kyc.add("KYC_2"); }
        if ("IN_PROGRESS".equals(u.cardKyc1) && n >= u.cardKyc1At) u.cardKyc1 = "APPROVED";
        if (u.cardKycAt > 0 && n >= u.cardKycAt) { u.cardKycAt = 0; AccountHandlers.cardKycFinished(this, u); } // card order identity check
    }

    JsonObject operation(String name) {
        for (JsonElement e : cfg.getAsJsonArray("operations"))
            if (str(e.getAsJsonObject(), "name").equals(name)) return e.getAsJsonObject();
        throw notFound("Unknown operation " + name);
    }
    /** OperationSettingsData list for this user: kycLevelPermissibleList = levels the operation needs. */
    JsonArray operations(User u) {
        JsonArray a = new JsonArray();
        for (JsonElement e : cfg.getAsJsonArray("operations")) {
            JsonObject op = e.getAsJsonObject();
            String constraint = "";
            for (JsonElement l : op.getAsJsonArray("kyc")) {
                String status = "KYC_1".equals(l.getAsString()) ? u.kyc1 : "KYC_2".equals(l.getAsString()) ? u.kyc2 : "";
                if (u.kyc.contains(l.getAsString())) continue;
                if ("SENT_TO_PROVIDER".equals(status)) constraint = "KYC_VERIFYING";
                else if ("REJECTED".equals(status) || "DENIED".equals(status)) constraint = "KYC_REJECTED";
            }
            a.add(o("name", str(op, "name"), "enabled", op.get("enabled"), "isBeta", false,
                    "kycLevelPermissibleList", op.get("kyc"), "provider", str(op, "provider"), "constraint", constraint));
        }
        return a;
    }
    /** Refuses an operation that is disabled or needs a KYC level the user hasn't completed (400, not 403: 403 makes the SDK refresh its token). */
    void requireOp(User u, String name) {
        JsonObject op = operation(name);
        if (!op.get("enabled").getAsBoolean()) throw bad("OPERATION_DISABLED", name + " is not available");
        for (JsonElement l : op.getAsJsonArray("kyc"))
            if (!u.kyc.contains(l.getAsString())) throw bad("KYC_REQUIRED", name + " needs verification level " + l.getAsString());
    }

    // ---- history ----
    Row row(User u, String type, String status, String key, JsonObject rec, String sub, String... curs) {
        Row r = new Row();
        r.id = nextId("h-"); r.type = type; r.status = status; r.key = key; r.rec = rec; r.sub = sub; r.at = now();
        for (String c : curs) if (c != null) r.curs.add(c);
        u.history.add(0, r);
        return r;
    }
    static JsonObject rowJson(Row r) {
        return o("id", r.id, "historyOperationType", r.type, "operationStatus", r.status, "operationDate", iso(r.at), r.key, r.rec);
    }

    // ---- offers ----
    Offer newOffer(User u, String kind) {
        Offer of = new Offer();
        of.id = String.valueOf(++seq); of.kind = kind; of.user = u; of.expires = now() + offerValid * 1000;
        offers.put(of.id, of);
        return of;
    }
    Offer offer(User u, String id, String kind) {
        Offer of = id == null ? null : offers.get(id);
        if (of == null || of.user != u || !of.kind.equals(kind)) throw notFound("Offer " + id + " not found");
        return of;
    }
    /** An offer is paid once and only before it expires. */
    void payable(Offer of) {
        if (of.paid) throw bad("OFFER_ALREADY_PAID", "Offer " + of.id + " is already paid");
        if (now() > of.expires) throw bad("OFFER_EXPIRED", "Offer " + of.id + " has expired; request a new one");
    }
    void refreshExpiry(Offer of) { of.expires = now() + offerValid * 1000; }

    // ---- shapes shared by several areas ----
    JsonObject walletJson(User u, Wallet w) {
        JsonObject c = cur(w.currency);
        BigDecimal fiat = conv(w.balance, w.currency, u.primaryCurrency), changePct = c.get("change24h").getAsBigDecimal();
        BigDecimal maxSend = w.available().subtract(c.get("sendFee").getAsBigDecimal()).max(ZERO);
        JsonArray ops = new JsonArray();
        for (JsonElement e : cfg.getAsJsonArray("operations"))
            if (e.getAsJsonObject().get("enabled").getAsBoolean()) ops.add(str(e.getAsJsonObject(), "name"));
        return o("id", w.id, "customerId", u.id, "address", w.address, "allowOperations", ops,
                "balance", w.balance, "avaliableBalance", w.available(), "color", str(c, "color"),
                "createdAt", iso(w.createdAt), "currency", w.currency, "externalId", w.id,
                "fiat", o("amount", fiat, "change", pct(fiat, changePct, u.primaryCurrency), "changePercent", changePct,
                        "customerCurrency", u.primaryCurrency, "rate", rate(w.currency, u.primaryCurrency)),
                "pattern", str(c, "pattern"), "baseCurrency", w.currency, "debit", false,
                "limits", o("transferCrypto", o("min", c.get("minSend").getAsBigDecimal(), "all", maxSend)));
    }

    JsonObject profileJson(User u) {
        return o("customerId", u.id, "firstName", u.firstName, "lastName", u.lastName, "email", u.email,
                "confirmedEmail", u.emailConfirmed, "phone", u.phone, "residenceCountry", u.country,
                "residenceState", u.region, "residenceCity", u.city, "residenceStreet", u.street,
                "residenceZipCode", u.zip, "country", u.country, "primaryCurrency", u.primaryCurrency,
                "dateOfBirth", u.dateOfBirth, "loyaltyLevel", "BASIC",
                "remainingMonthlyLimit", conv(remainingUsd(u), "USD", u.primaryCurrency),
                "wasInvited", false, "referralCode", u.id.toUpperCase(Locale.ROOT),
                "referralLink", baseUrl + "invite/" + u.id, "enabled2FA", u.twoFa,
                "citizenshipCountry", u.citizenship, "isTemporaryPassword", false,
                "completedKycLevelList", new ArrayList<>(u.kyc));
    }

    PayCard payCard(String number, String holder, int month, int year) {
        if (number == null || !number.matches("\\d{13,19}") || !luhn(number)) throw bad("INVALID_CARD", "Card number is not valid");
        PayCard pc = new PayCard();
        pc.id = ++seq; pc.number = number; pc.holder = holder; pc.month = month; pc.year = year; pc.status = "NEW";
        return pc;
    }
    static String masked(String number) { return number.substring(0, 6) + "******" + number.substring(number.length() - 4); }
    static String company(String number) { return number.startsWith("4") ? "VISA" : number.matches("5[1-5].*") ? "MASTERCARD" : "UNKNOWN"; }
    static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Issues a card for an order; a plastic card's number is "mailed" (printed) so the user can activate it. */
    Card issueCard(User u, String type, CardReq req) {
        JsonObject cc = cfgObj("cards");
        Card c = new Card();
        c.id = req == null ? nextId("card-") : req.id; // the SDK finds a card's order by the card's id
        c.type = type; c.reqId = req == null ? null : req.id; c.createdAt = now();
        String n = str(cc, "bin") + digits(9);
        for (int d = 0; d < 10; d++) if (luhn(n + d)) { n = n + d; break; }
        c.number = n; c.cvv = digits(3);
        c.expiry = String.format("%02d%d", 1 + RND.nextInt(12), YearMonth.now().getYear() + 4);
        c.holder = ((u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName)).trim().toUpperCase(Locale.ROOT);
        c.currency = str(cc, "currency"); c.status = "INACTIVE";
        u.cards.add(c);
        if (req != null) req.cardId = c.id;
        if ("PLASTIC".equals(type) || "FULL_PACK".equals(type))
            System.out.println("[walletserver] Plastic card mailed to " + u.firstName + ": number " + n + " (enter it to activate)");
        return c;
    }
}
