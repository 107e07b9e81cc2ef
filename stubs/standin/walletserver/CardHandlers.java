// Stand-in for the SDK's wallet backend, cards part (the server behind com.syrotra.cards.data.api.CardsApiInterfaces).
// This file: card prices, tariffs and help pages, orders (requests, address, promo codes, payment offers, cancel), the
// identity check for an order (Ondato: plain answers, the e-mailed link), activation, PIN and secret phrase, SMS-gated
// details, block/unblock, loading a card from a crypto wallet, card history, card KYC1 ("increase limits") and the older Kokard card calls.
package standin.walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static standin.walletserver.State.ZERO;
import static standin.walletserver.State.amount;
import static standin.walletserver.State.blank;
import static standin.walletserver.State.dec;
import static standin.walletserver.State.iso;
import static standin.walletserver.State.o;
import static standin.walletserver.State.plain;
import static standin.walletserver.State.str;
import static standin.walletserver.WalletServer.bad;
import static standin.walletserver.WalletServer.notFound;

final class CardHandlers {
    private static final List<String> IDENTITY_DOCS = Arrays.asList("PASSPORT", "ID_CARD", "DRIVER_LICENCE");
    private static final String OK = "ok";

    private CardHandlers() { }

    /**
     * Card secrets (CVV, expiry, PIN) go to the SDK encrypted with common's EncryptionUtils scheme
     * (com.syrotra.common.utils.EncryptionUtils): AES/CBC/PKCS5, key = SHA-256 of the shared passphrase,
     * random IV, Base64(iv + cipher text).
     */
    static final String SHARED_PASSPHRASE = "syrotra-card-secrets";

    static String encryptForClient(String value) {
        if (value == null) return null;
        try {
            byte[] iv = new byte[16];
            new java.security.SecureRandom().nextBytes(iv);
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, aesKey(), new javax.crypto.spec.IvParameterSpec(iv));
            byte[] body = c.doFinal(value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] all = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(body, 0, all, iv.length, body.length);
            return java.util.Base64.getEncoder().encodeToString(all);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The inverse for values the SDK sends encrypted (card number, PIN, secret phrase); a value that is not in that form is taken as sent. */
    static String decryptFromClient(String value) {
        if (value == null) return null;
        try {
            byte[] all = java.util.Base64.getDecoder().decode(value);
            if (all.length <= 16) return value;
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, aesKey(), new javax.crypto.spec.IvParameterSpec(java.util.Arrays.copyOfRange(all, 0, 16)));
            return new String(c.doFinal(java.util.Arrays.copyOfRange(all, 16, all.length)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
            return value;
        }
    }

    private static javax.crypto.spec.SecretKeySpec aesKey() throws java.security.GeneralSecurityException {
        return new javax.crypto.spec.SecretKeySpec(java.security.MessageDigest.getInstance("SHA-256")
                .digest(SHARED_PASSPHRASE.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "AES");
    }

    static void register(WalletServer s) {
        State st = s.st;
        JsonObject cc = st.cfgObj("cards");
        String cardCur = str(cc, "currency");

        // ---- lists and prices ----
        s.on("GET", "/v1/card0/list", r -> {
            JsonArray a = new JsonArray();
            for (State.Card c : r.user.cards) a.add(cardJson(st, r.user, c));
            orderedCards(r.user, a);
            return o("cards", a, "additionalDocumentsRequestEnabled", false);
        });
        s.on("GET", "/v1/card0/card-requests", r -> {
            JsonArray a = new JsonArray();
            for (State.CardReq q : r.user.requests) if (!q.deleted) a.add(reqJson(q));
            return o("cardRequests", a);
        });
        s.on("GET", "/v1/card0/prices", r -> {
            JsonArray a = new JsonArray();
            for (String t : new String[]{"PLASTIC", "VIRTUAL"}) {
                BigDecimal p = price(cc, t), d = "PLASTIC".equals(t) ? delivery(cc, "REGULAR") : ZERO;
                a.add(o("currency", cardCur, "cardType", t, "price", p, "btcPrice", st.conv(p, cardCur, "BTC"), "delivery", d,
                        "deliveryBtcPrice", st.conv(d, cardCur, "BTC"), "availableToOrder", openRequest(r.user, t, true) == null ? "1" : "0"));
            }
            return o("prices", a);
        });

        // ---- tariffs pages (the SDK's tariffs_*_url strings: /cards/tariffs/virtual.html, plastic.html, kokard.html) ----
        s.open("GET", "/cards/tariffs/{page}", r -> {
            String page = r.v("page"), kind = page.endsWith(".html") ? page.substring(0, page.length() - 5) : page;
            if (!Arrays.asList("virtual", "plastic", "kokard").contains(kind)) throw notFound("No tariffs page " + page);
            String type = "virtual".equals(kind) ? "VIRTUAL" : "PLASTIC", name = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            StringBuilder h = new StringBuilder("<html><body><h1>").append(name).append(" card tariffs</h1><table>");
            String[][] rows = {
                    {"Card", "kokard".equals(kind) ? "free" : price(cc, type) + " " + cardCur},
                    {"Delivery", "virtual".equals(kind) ? "none (virtual card)" : delivery(cc, "REGULAR") + " " + cardCur + " regular, " + delivery(cc, "EXPRESS") + " " + cardCur + " express"},
                    {"Monthly fee", str(cc, "monthlyFee") + " " + cardCur},
                    {"Load fee", str(cc, "loadPercent") + " % + " + str(cc, "loadFixedFee") + " " + cardCur},
                    {"Smallest load", str(cc, "loadMin") + " " + cardCur},
                    {"Monthly load limit", str(cc, "loadLimitKyc0") + " " + cardCur + " (" + str(cc, "loadLimitKyc1") + " " + cardCur + " with increased limits)"},
                    {"Card balance limit", str(cc, "balanceLimit") + " " + cardCur}};
            for (String[] row : rows) h.append("<tr><td>").append(row[0]).append("</td><td>").append(row[1]).append("</td></tr>");
            return new WalletServer.Raw(200, "text/html; charset=utf-8", h.append("</table></body></html>").toString(), null);
        });

        // ---- help pages (the SDK's select_card_*_link and card_history_how_it_works_link strings: /cards/help/{page}.html) ----
        s.open("GET", "/cards/help/{page}", r -> {
            String page = r.v("page");
            JsonObject p = cc.getAsJsonObject("help").getAsJsonObject(page.endsWith(".html") ? page.substring(0, page.length() - 5) : page);
            if (p == null) throw notFound("No help page " + page);
            StringBuilder h = new StringBuilder("<html><body><h1>").append(str(p, "title")).append("</h1>");
            for (JsonElement t : p.getAsJsonArray("text")) h.append("<p>").append(t.getAsString()).append("</p>");
            if (page.startsWith("availability")) { // the countries of the data file, with and without card delivery
                List<String> yes = new ArrayList<>(), no = new ArrayList<>();
                for (JsonElement e : st.cfg.getAsJsonArray("countries"))
                    (e.getAsJsonObject().has("cardRestricted") && e.getAsJsonObject().get("cardRestricted").getAsBoolean() ? no : yes).add(str(e.getAsJsonObject(), "name"));
                h.append("<p>Cards are sent to: ").append(String.join(", ", yes)).append(".</p><p>Not available in: ").append(String.join(", ", no)).append(".</p>");
            }
            return new WalletServer.Raw(200, "text/html; charset=utf-8", h.append("</body></html>").toString(), null);
        });

        // ---- ordering (Walletto plastic / virtual) ----
        s.on("POST", "/v1/card0/card-requests", r -> {
            String type = str(r.json(), "cardType");
            if (!"PLASTIC".equals(type) && !"VIRTUAL".equals(type)) throw bad("cardType must be PLASTIC or VIRTUAL");
            st.requireOp(r.user, "WallettoPayForCard");
            State.CardReq q = openRequest(r.user, type, false);
            if (q == null) {
                q = new State.CardReq();
                q.id = st.nextId("req-"); q.type = type;
                if ("VIRTUAL".equals(type)) q.done.add("ADDRESS"); // a virtual card needs no delivery address
                if (r.user.cardKycDone) q.done.add("KYC"); // identity already checked (the SDK reads the order it holds from here)
                r.user.requests.add(q);
            }
            return reqJson(q);
        });
        s.on("PUT", "/v1/card0/card-requests/{requestId}", r -> {
            State.CardReq q = request(r.user, r.v("requestId"));
            JsonObject b = r.json();
            for (String k : new String[]{"address", "city", "country", "postalCode"})
                if (blank(str(b, k))) throw bad("Field " + k + " is required");
            checkCountry(st, str(b, "country"));
            q.address = o("address", str(b, "address"), "city", str(b, "city"), "country", str(b, "country"),
                    "state", str(b, "state"), "postalCode", str(b, "postalCode"));
            q.done.add("ADDRESS");
            if ("NEW".equals(q.status)) q.status = "PAID"; // waiting for payment
            return reqJson(q);
        });
        s.on("PUT", "/v1/card0/card-requests/{cardRequestId}/documents", r -> {
            State.CardReq q = request(r.user, r.v("cardRequestId"));
            JsonObject b = r.json();
            if (blank(str(b, "documentNumber")) || blank(str(b, "documentType"))) throw bad("Document type and number are required");
            if (date(str(b, "documentExpireDate")).isBefore(LocalDate.now())) throw bad("The document has expired");
            if (date(str(b, "dateOfBirth")).isAfter(LocalDate.now().minusYears(18))) throw bad("You must be 18 or older");
            q.document = b.deepCopy();
            if (q.done.contains("PAID") && !q.done.contains("KYC")) mailIdentityLink(st, r.user, "card identity"); // "We sent you a link"
            return reqJson(q);
        });
        WalletServer.Handler preview = r -> cardOffer(st, r.user, request(r.user, r.v("id")), r.v("currency"), r.q("promocode"), null);
        s.on("GET", "/v1/card0/card-requests/card-price/{id}/{currency}", preview);
        s.on("GET", "/v1/card0/card-requests/payment-offer/{id}/{currency}", r -> {
            State.CardReq q = request(r.user, r.v("id"));
            if (q.done.contains("PAID")) throw bad("The order is already paid");
            if (!q.done.contains("ADDRESS")) throw bad("Enter the delivery address first");
            return cardOffer(st, r.user, q, r.v("currency"), r.q("promocode"), st.newOffer(r.user, "card"));
        });
        s.on("POST", "/v1/card0/card-requests/payment-offer/{id}/confirm", r -> {
            State.User u = r.user;
            State.CardReq q = request(u, r.v("id"));
            State.Offer of = null;
            for (State.Offer x : st.offers.values())
                if (x.user == u && "card".equals(x.kind) && q.id.equals(x.ref) && (of == null || Integer.parseInt(x.id) > Integer.parseInt(of.id))) of = x;
            if (of == null) throw notFound("No payment offer for this order");
            st.payable(of);
            st.debit(st.wallet(u, of.fromCur), of.from);
            of.paid = true;
            q.paid = of.from; q.paidCur = of.fromCur;
            q.done.add("PAID");
            st.row(u, "CARD_PURCHASE", "COMPLETED", "walletHistoryRecordCardPurchase", o("amount", amount(of.from, of.fromCur),
                    "debitAmount", amount(of.from, of.fromCur), "creditAmount", amount(of.to, of.toCur), "cardNumber", "",
                    "description", q.type.charAt(0) + q.type.substring(1).toLowerCase(Locale.ROOT) + " card order"), null, of.fromCur);
            // additionalStatuses KYC = identity done (the SDK then shows success); without it the order collects the identity check
            if (u.cardKycDone) { q.status = "ACTIVATION"; q.done.add("KYC"); st.issueCard(u, q.type, q); }
            else q.status = "COLLECTION";
            return o("additionalStatuses", State.arr(q.done), "address", q.address, "cardRequestId", q.id, "deleted", false, "status", q.status);
        });
        s.on("POST", "/v1/card0/card-requests/{requestId}/payment/cancel", r -> {
            State.CardReq q = request(r.user, r.v("requestId"));
            if (q.cardId != null) throw bad("The card is already issued; block it instead");
            if (q.paid != null) { // refund
                State.Wallet w = st.wallet(r.user, q.paidCur);
                w.balance = w.balance.add(q.paid);
                st.row(r.user, "RECEIVE_WALLET_INTERNAL", "COMPLETED", "walletHistoryRecordReceiveInternal", o("creditAmount", amount(q.paid, q.paidCur),
                        "debitAmount", amount(q.paid, q.paidCur), "mainAmount", amount(q.paid, q.paidCur), "fromName", "Card order refund",
                        "toAddress", w.address), null, q.paidCur);
            }
            q.deleted = true;
            return o("result", OK);
        });

        // ---- identity check for an order (Ondato SDK: plain answers) ----
        s.on("POST", "/v1/card0/kyc/bind", r -> {
            if (blank(str(r.json(), "identificationId"))) throw bad("identificationId is required");
            r.user.cardData.addProperty("identificationId", str(r.json(), "identificationId"));
            return o("result", OK);
        });
        s.on("POST", "v1/card0/kyc/finished", r -> {
            if (blank(str(r.json(), "identificationId"))) throw bad("identificationId is required");
            return AccountHandlers.cardKycFinished(st, r.user);
        });
        s.on("POST", "/v1/card0/kyc/email/send", r -> { mailIdentityLink(st, r.user, "card identity"); return o("result", OK); });
        // The e-mailed link (not an SDK call): the identity check done in the browser (document and selfie), as the Ondato
        // stand-in does for the account KYC; the review finishes after kycReviewSeconds, then the paid orders' cards are issued.
        // With ?check=identity (the link of v2/kyc/start) it is the wallet's identity check (KYC1): in review, then approved.
        s.open("GET", "ondato/{userId}", r -> {
            State.User u = null;
            for (State.User x : st.users) if (x.id.equals(r.v("userId"))) u = x;
            if (u == null) throw notFound("Unknown user");
            boolean wallet = "identity".equals(r.q("check"));
            st.checkCode(u, wallet ? "identity" : "card identity", r.q("code"), false);
            if (wallet) { u.kyc1 = "SENT_TO_PROVIDER"; u.kyc1At = State.now() + st.kycReview * 1000; } else {
                for (State.CardReq q : u.requests) if (!q.deleted && q.cardId == null && q.done.contains("PAID")) q.status = "IN_PROGRESS";
                u.cardKycAt = State.now() + st.kycReview * 1000;
            }
            return new WalletServer.Raw(200, "text/html; charset=utf-8", "<html><body><h1>Identity check done</h1><p>We received your document "
                    + "and selfie. The review takes about " + st.kycReview + " seconds; then " + (wallet ? "your identity is verified" : "your card shows in My cards") + ".</p></body></html>", null);
        });

        // ---- activation ----
        s.on("POST", "v1/card0/activate", r -> {
            String number = decryptFromClient(String.valueOf(str(r.json(), "cardNumber"))).replaceAll("\\s", "");
            State.Card c = null;
            for (State.Card x : r.user.cards) if ("PLASTIC".equals(x.type) && x.number.equals(number)) c = x;
            if (c == null) throw bad("CARD_NOT_FOUND", "No card of yours has this number");
            if (!"INACTIVE".equals(c.status)) throw bad("The card is already activated");
            c.secret = secret(str(r.json(), "passCode"));
            return cardJson(st, r.user, c);
        });
        s.on("POST", "v1/card0/{id}/pin/set", r -> {
            State.Card c = card(r.user, r.v("id"));
            if (c.secret == null) throw bad("Set the secret phrase first");
            if (!"INACTIVE".equals(c.status)) throw bad("The card is already activated");
            c.pin = pin(str(r.json(), "pin"));
            c.pinStatus = "APPROVED";
            activate(r.user, c);
            return o("result", OK);
        });
        s.on("POST", "v1/card0/virtual/activate", r -> {
            State.Card c = null;
            for (State.Card x : r.user.cards) if ("VIRTUAL".equals(x.type) && "INACTIVE".equals(x.status)) c = x;
            if (c == null) throw bad("CARD_NOT_FOUND", "No virtual card waits for activation");
            c.secret = secret(str(r.json(), "passCode"));
            activate(r.user, c);
            return o("result", OK);
        });

        // ---- PIN, secret phrase, details, block / unblock (SMS codes) ----
        s.on("GET", "v1/card0/{id}/pin/code", r -> sms(st, r.user, active(card(r.user, r.v("id"))), "PIN change"));
        s.on("POST", "/v1/card0/{id}/pin/code/verify", r -> {
            State.Card c = card(r.user, r.v("id"));
            st.checkCode(r.user, "PIN change " + c.id, r.jsonString(), true);
            c.pinStatus = "CHANGING";
            return o("result", OK);
        });
        s.on("POST", "v1/card0/{id}/pin", r -> {
            State.Card c = card(r.user, r.v("id"));
            String p = pin(str(r.json(), "pin")); // a weak PIN is refused before the code is used up
            st.checkCode(r.user, "PIN change " + c.id, str(r.json(), "code"), false);
            c.pin = p;
            c.pinStatus = "APPROVED";
            return o("result", OK);
        });
        s.on("POST", "/v1/card0/{id}/passcode/sms/send", r -> sms(st, r.user, active(card(r.user, r.v("id"))), "secret phrase"));
        s.on("POST", "/v1/card0/{id}/passcode/sms/verify", r -> {
            st.checkCode(r.user, "secret phrase " + card(r.user, r.v("id")).id, str(r.json(), "code"), true);
            return o("result", OK);
        });
        s.on("POST", "/v1/card0/{id}/passcode/code/set", r -> {
            State.Card c = card(r.user, r.v("id"));
            st.checkCode(r.user, "secret phrase " + c.id, str(r.json(), "code"), false);
            c.secret = secret(str(r.json(), "passCode"));
            return o("result", OK);
        });
        s.on("GET", "/v1/card0/{cardId}/details/code", r -> sms(st, r.user, card(r.user, r.v("cardId")), "card details"));
        s.on("POST", "v1/card0/{cardId}/details", r -> {
            State.Card c = card(r.user, r.v("cardId"));
            st.checkCode(r.user, "card details " + c.id, str(r.json(), "code"), false);
            return details(c);
        });
        s.on("GET", "/v1/card0/{cardId}/number", r -> {
            State.Card c = card(r.user, r.v("cardId"));
            return o("cardholderName", encryptForClient(c.holder), "number", encryptForClient(c.number));
        });
        s.on("GET", "/v1/card0/{id}/block/soft/code", r -> sms(st, r.user, active(card(r.user, r.v("id"))), "block"));
        s.on("POST", "/v1/card0/{id}/block/soft", r -> {
            State.Card c = active(card(r.user, r.v("id")));
            st.checkCode(r.user, "block " + c.id, str(r.json(), "code"), false);
            c.status = "BLOCKED";
            return o("result", OK);
        });
        s.on("GET", "/v1/card0/{id}/unblock/code", r -> {
            State.Card c = card(r.user, r.v("id"));
            if (!"BLOCKED".equals(c.status)) throw bad("The card is not blocked");
            return sms(st, r.user, c, "unblock");
        });
        s.on("POST", "/v1/card0/{id}/unblock", r -> {
            State.Card c = card(r.user, r.v("id"));
            if (!"BLOCKED".equals(c.status)) throw bad("The card is not blocked");
            st.checkCode(r.user, "unblock " + c.id, str(r.json(), "code"), false);
            c.status = "ACTIVE";
            return o("result", OK);
        });

        // ---- load a card from a crypto wallet ----
        s.on("GET", "/v1/card0/{id}/payload/{currency}/data", r -> loadData(st, r.user, card(r.user, r.v("id")), r.v("currency")));
        s.on("POST", "/v1/card0/{id}/payload/offer/create", r -> loadOffer(st, r.user, card(r.user, r.v("id")), r.json()));
        s.on("POST", "/v1/card0/{id}/payload/offer/{offerId}/confirm", r -> loadPay(st, r.user, card(r.user, r.v("id")), r.v("offerId")));
        s.on("GET", "/v1/card/payload/{currency}/data", r -> loadData(st, r.user, kokard(r.user), r.v("currency")));
        s.on("POST", "/v1/card/payload/offer/create", r -> loadOffer(st, r.user, kokard(r.user), r.json()));
        s.on("POST", "/v1/card/payload/offer/{id}/confirm", r -> loadPay(st, r.user, kokard(r.user), r.v("id")));

        s.on("GET", "/v1/card0/history/{cardId}", r -> {
            State.Card c = card(r.user, r.v("cardId"));
            int page = Integer.parseInt(r.q("page") == null ? "0" : r.q("page")), size = Integer.parseInt(r.q("size") == null ? "50" : r.q("size"));
            List<JsonObject> h = c.hist;
            int from = Math.min(h.size(), Math.max(0, page) * Math.max(1, size));
            return o("clientCardHistories", State.arr(h.subList(from, Math.min(h.size(), from + Math.max(1, size)))));
        });

        // ---- card KYC1: increase limits ----
        s.on("GET", "v2/card/kyc/data", r -> kyc1Json(r.user));
        s.on("PUT", "v2/card/kyc/data", r -> { mergeCardData(r.user, r.json()); return o("result", OK); });
        s.on("POST", "v2/card/kyc/document", r -> {
            String type = r.q("documentType");
            if (blank(type)) throw bad("documentType is required");
            AccountHandlers.keep(st, r, "card-kyc", type.toUpperCase(Locale.ROOT));
            return o("result", OK);
        });
        s.on("POST", "v2/card/kyc/data", r -> {
            JsonObject k = kyc1Json(r.user);
            List<String> missing = new ArrayList<>();
            for (String f : new String[]{"identityDataStatus", "addressDataStatus", "identityDocumentsStatus", "esignatureDocumentsStatus"})
                if (!"COMPLETE".equals(str(k, f))) missing.add(f.replace("Status", ""));
            if (!missing.isEmpty()) throw bad("KYC_INCOMPLETE", "Still missing: " + String.join(", ", missing));
            if ("APPROVED".equals(r.user.cardKyc1)) throw bad("Limits are already increased");
            r.user.cardKyc1 = "IN_PROGRESS";
            r.user.cardKyc1At = State.now() + st.kycReview * 1000;
            return o("result", OK);
        });
        s.on("GET", "v2/card/order/occupations", r -> o("occupations", st.cfg.get("occupations")));

        // ---- card order data and payment (v2 flow) ----
        s.on("GET", "v2/card/order", r -> cardData(r.user));
        s.on("PUT", "v2/card/order", r -> { mergeCardData(r.user, r.json()); return o("result", OK); });
        s.on("GET", "/v2/card/order/packs", r -> o("plasticPack", o("cardType", "PLASTIC", "price", amount(price(cc, "PLASTIC"), cardCur)),
                "virtualPack", o("cardType", "VIRTUAL", "price", amount(price(cc, "VIRTUAL"), cardCur))));
        s.on("GET", "v2/card/delivery/{country}", r -> { checkCountry(st, r.v("country")); return deliveryJson(cc); });
        s.on("PUT", "/v2/card/delivery", r -> {
            JsonObject b = r.json();
            String t = String.valueOf(str(b, "deliveryType")).toUpperCase(Locale.ROOT);
            if (!cc.getAsJsonObject("delivery").has(t)) throw bad("deliveryType must be REGULAR or EXPRESS");
            for (String k : new String[]{"address", "city", "country", "zipCode"}) if (blank(str(b, k))) throw bad("Field " + k + " is required");
            checkCountry(st, str(b, "country"));
            mergeCardData(r.user, b);
            return o("result", OK);
        });
        s.on("GET", "/v2/card/payment/{currency}/offer", r -> {
            State.CardReq q = new State.CardReq(); // the v2 order is kept in cardData; priced like a request
            q.id = "v2"; q.type = str(r.user.cardData, "cardType") == null ? "VIRTUAL" : str(r.user.cardData, "cardType");
            if ("FULL_PACK".equals(q.type)) q.type = "PLASTIC";
            State.Offer of = st.newOffer(r.user, "card2");
            of.ref = q.type;
            return cardOffer(st, r.user, q, r.v("currency"), null, of);
        });
        s.on("POST", "v2/card/payment/offer/{id}/confirm", r -> {
            State.Offer of = st.offer(r.user, r.v("id"), "card2");
            st.payable(of);
            st.debit(st.wallet(r.user, of.fromCur), of.from);
            of.paid = true;
            r.user.cardData.addProperty("paid", true);
            st.issueCard(r.user, of.ref, null);
            return o("result", OK);
        });

        // ---- Kokard (older card) ----
        s.on("GET", "/v1/mobile/card/order", r -> {
            State.Card k = kokardOrNull(r.user);
            return o("cardApplyStatus", k != null ? "APPROVED" : kokardApply(r.user), "cardDeliveryStatus", k != null ? "SENT" : "ISSUE",
                    "cardOrderAllowed", true, "cardStatus", k == null ? "NONE" : "ACTIVE".equals(k.status) ? "ACTIVE" : "DELIVERY",
                    "invitedNumber", 0, "queueNumber", 0, "notifyWhenOrderIsAvailable", r.user.notifyCardOrder, "referralBonus", 0,
                    "status", r.user.preordered ? "Preordered" : "None");
        });
        s.on("POST", "/v1/mobile/card/order/notify", r -> { r.user.notifyCardOrder = true; return o("result", OK); });
        s.on("POST", "v1/mobile/card/order", r -> { r.user.preordered = true; return o("result", OK); });
        s.on("GET", "/v2/card/details", r -> cardJson(st, r.user, kokard(r.user)));
        s.on("GET", "/v2/card/history", r -> {
            State.Card k = kokard(r.user);
            JsonArray h = new JsonArray();
            for (JsonObject e : k.hist) { // a load (CREDIT) goes out as a card load, a payment (DEBIT) as a card purchase
                boolean load = "CREDIT".equals(str(e, "operation"));
                h.add(o("historyOperationType", load ? "CARD_LOAD" : "CARD_PURCHASE", "operationStatus", str(e, "operationState"), "operationDate", str(e, "createdAt"),
                        load ? "walletHistoryRecordCardPayload" : "walletHistoryRecordCardPurchase", o(load ? "creditAmount" : "amount", amount(dec(e, "amount"), str(e, "currency")),
                                "cardNumber", State.masked(k.number), "description", str(e, "description"))));
            }
            return o("cardDetails", cardJson(st, r.user, k), "history", h);
        });
        s.on("POST", "/v1/card/lock", r -> { active(kokard(r.user)).status = "BLOCKED"; return o("result", OK); });
        s.on("POST", "/v1/card/unlock", r -> {
            State.Card k = kokard(r.user);
            if (!"BLOCKED".equals(k.status)) throw bad("The card is not blocked");
            k.status = "ACTIVE";
            return o("result", OK);
        });
        s.on("PUT", "/v1/card/activate", r -> {
            State.Card k = kokard(r.user);
            String d = str(r.json(), "digits");
            if (d == null || !k.number.endsWith(d.trim()) || d.trim().length() < 4) throw bad("The digits don't match your card");
            activate(r.user, k);
            return o("result", OK);
        });
        s.on("GET", "v1/card/details/show/code", r -> sms(st, r.user, kokard(r.user), "card details"));
        s.on("POST", "v1/card/details/show", r -> {
            State.Card k = kokard(r.user);
            st.checkCode(r.user, "card details " + k.id, str(r.json(), "code"), false);
            return details(k);
        });
        s.on("GET", "v1/card/pin/change/code", r -> {
            State.Card k = kokard(r.user);
            st.issueCode(r.user, "PIN change " + k.id, 6, false);
            return o("result", OK);
        });
        s.on("POST", "v1/card/pin/change", r -> {
            State.Card k = kokard(r.user);
            String p = pin(str(r.json(), "pin"), 6);
            st.checkCode(r.user, "PIN change " + k.id, str(r.json(), "code"), false);
            k.pin = p;
            k.pinStatus = "APPROVED";
            return o("result", OK);
        });
        s.on("POST", "/v1/card/pin", r -> {
            State.Card k = kokard(r.user);
            if (k.pin == null) throw bad("No PIN is set");
            return o("pin", encryptForClient(k.pin));
        });
        s.on("GET", "v1/card/security/questions", r -> o("securityQuestions", st.cfg.get("securityQuestions")));
        s.on("POST", "v1/card/security/question", r -> {
            String id = str(r.json(), "securityQuestionId");
            boolean known = false;
            for (JsonElement e : st.cfg.getAsJsonArray("securityQuestions")) known |= String.valueOf(id).equals(str(e.getAsJsonObject(), "id"));
            if (!known || blank(str(r.json(), "answer"))) throw bad("Pick a question and give an answer");
            r.user.kokard.addProperty("securityQuestionId", id);
            return o("result", OK);
        });
        s.on("GET", "/v1/cardorder", r -> kokardInfo(r.user));
        s.on("PUT", "/v1/cardorder/update", r -> {
            for (java.util.Map.Entry<String, JsonElement> e : r.json().entrySet()) r.user.kokard.add(e.getKey(), e.getValue());
            return kokardInfo(r.user);
        });
        s.on("POST", "/v1/cardorder/upload/document", r -> {
            String type = r.q("documentType");
            if (blank(type)) throw bad("documentType is required");
            AccountHandlers.keep(st, r, "cardorder", type);
            return o("documentNumber", r.q("documentNumber"), "documentStatus", "NOT_VIRIFIED", "documentType", type, "id", r.user.documents.size());
        });
        s.on("POST", "/v1/cardorder/apply", r -> {
            JsonObject info = kokardInfo(r.user);
            if (info.getAsJsonArray("notCompletedData").size() > 0) throw bad("KYC_INCOMPLETE", "Complete your data first");
            r.user.kokard.addProperty("status", "APPROVED"); // reviewed at once
            return o("result", OK);
        });
        s.on("POST", "/v1/cardorder/freecard/order", r -> {
            if (!"APPROVED".equals(str(r.user.kokard, "status"))) throw bad("The application is not approved");
            if (kokardOrNull(r.user) == null) st.issueCard(r.user, "FULL_PACK", null);
            return o("result", OK);
        });
        s.on("GET", "/v1/cardorder/paidcard/delivery/{country}", r -> { checkCountry(st, r.v("country")); return deliveryJson(cc); });
        s.on("POST", "/v1/cardorder/paidcard/delivery/{id}/pay", r -> {
            if (!"APPROVED".equals(str(r.user.kokard, "status"))) throw bad("The application is not approved");
            String type = str(r.json(), "delivery") == null ? "REGULAR" : str(r.json(), "delivery");
            String c = r.v("id"); // the wallet currency paying for delivery
            BigDecimal due = st.conv(delivery(cc, type), cardCur, c).add(BigDecimal.ONE.movePointLeft(st.scale(c)));
            st.debit(st.wallet(r.user, c), due);
            if (kokardOrNull(r.user) == null) st.issueCard(r.user, "FULL_PACK", null);
            return o("result", OK);
        });
    }

    /** Mails the identity check link: purpose "card identity" (a card order's) or "identity" (the wallet's, ?check=identity). */
    static void mailIdentityLink(State st, State.User u, String purpose) {
        String code = st.issueCode(u, purpose, 6, true);
        System.out.println("[walletserver] E-mail link to continue the identity check: " + st.baseUrl + "ondato/" + u.id + "?code=" + code
                + ("identity".equals(purpose) ? "&check=identity" : ""));
    }

    // ---- shapes ----
    static JsonObject cardJson(State st, State.User u, State.Card c) {
        JsonObject cc = st.cfgObj("cards");
        boolean kyc1 = "APPROVED".equals(u.cardKyc1);
        rollLoads(c);
        BigDecimal loadLimit = cc.get(kyc1 ? "loadLimitKyc1" : "loadLimitKyc0").getAsBigDecimal(), spent = ZERO;
        for (JsonObject h : c.hist) // the card's payments of this month, from its history
            if ("DEBIT".equals(str(h, "operation")) && str(h, "createdAt").startsWith(YearMonth.now(ZoneOffset.UTC).toString())) spent = spent.add(dec(h, "amount"));
        return o("id", c.id, "cardRequestId", c.reqId, "cardType", c.type, "cardholderName", c.holder,
                "expired", c.expiry.substring(0, 2) + "/" + c.expiry.substring(4), "number", State.masked(c.number),
                "status", c.status, "pinStatus", c.pinStatus, "kycLevel", kyc1 ? "KYC_1" : "KYC_0", "kyc1Status", u.cardKyc1,
                "balance", amount(c.balance, c.currency), "monthlyIncome", amount(c.loaded, c.currency),
                "monthlyExpenses", amount(spent, c.currency), "monthSpending", amount(spent, c.currency),
                "limits", o("cardBalance", amount(cc.get("balanceLimit").getAsBigDecimal(), c.currency),
                        "cardLoad", amount(loadLimit.subtract(c.loaded).max(ZERO), c.currency),
                        "monthlyFee", amount(cc.get("monthlyFee").getAsBigDecimal(), c.currency)),
                "applyStatus", "INACTIVE".equals(c.status) ? "GET_CARD" : "CARD_ACTIVATED",
                "orderStatusClient", "INACTIVE".equals(c.status) ? "ACTIVATION" : "ACTIVE", "cardCompany", State.company(c.number),
                "informedSyncPinInAtm", true, "cardOrderAllowed", true, "deliveryPossible", "PLASTIC".equals(c.type));
    }

    /** Orders with no card issued yet are listed as cards too (no id, status NEW), so the cards screen shows their state. */
    private static void orderedCards(State.User u, JsonArray a) {
        for (State.CardReq q : u.requests)
            if (!q.deleted && q.cardId == null && !"NEW".equals(q.status))
                a.add(o("cardRequestId", q.id, "cardType", q.type, "status", "NEW", "deliveryPossible", "PLASTIC".equals(q.type)));
    }

    static JsonObject reqJson(State.CardReq q) {
        return o("cardRequestId", q.id, "wallettoCardId", q.cardId, "cardType", q.type, "deleted", q.deleted, "status", q.status,
                "additionalStatuses", State.arr(q.done), "address", q.address, "document", q.document, "documentDataEntered", q.document != null);
    }

    private static JsonObject details(State.Card c) {
        return o("cvv", encryptForClient(c.cvv), "expiry", encryptForClient(c.expiry), "number", encryptForClient(c.number),
                "cardholderName", encryptForClient(c.holder), "pinStatus", c.pinStatus);
    }

    /** Price of a card order in the paying crypto currency, with delivery for plastic cards and an optional promo code. */
    private static JsonObject cardOffer(State st, State.User u, State.CardReq q, String currency, String promo, State.Offer of) {
        JsonObject cc = st.cfgObj("cards");
        String fiat = str(cc, "currency"), c = st.cur(currency).get("code").getAsString();
        if (!st.crypto(c)) throw bad("Pay with a crypto wallet");
        BigDecimal old = price(cc, q.type), card = old;
        if (!blank(promo)) {
            JsonElement d = st.cfgObj("promoCodes").get(promo.trim().toUpperCase(Locale.ROOT));
            if (d == null) throw bad("INVALID_PROMO_CODE", "Promo code " + promo + " is not valid");
            card = old.multiply(State.HUNDRED.subtract(d.getAsBigDecimal())).divide(State.HUNDRED, st.scale(fiat), RoundingMode.HALF_UP);
        }
        BigDecimal del = "PLASTIC".equals(q.type) ? delivery(cc, str(u.cardData, "deliveryType") == null ? "REGULAR" : str(u.cardData, "deliveryType")) : ZERO;
        BigDecimal full = card.add(del), fullCrypto = st.conv(full, fiat, c);
        if (of != null) {
            of.from = fullCrypto; of.fromCur = c; of.to = full; of.toCur = fiat;
            if (of.ref == null) of.ref = q.id;
            if (st.wallet(u, c).available().compareTo(fullCrypto) < 0) throw bad("INSUFFICIENT_FUNDS", "Insufficient " + c + " balance");
        }
        return o("card", set(st, card, old, fiat, c), "cardCryptoPrice", amount(free(st.conv(card, fiat, c)), c), "cardPrice", amount(free(card), fiat),
                "cryptoPrice", amount(free(fullCrypto), c), "delivery", set(st, del, del, fiat, c), "deliveryCryptoPrice", amount(free(st.conv(del, fiat, c)), c),
                "deliveryPrice", amount(free(del), fiat), "fiatPrice", amount(free(full), fiat), "full", set(st, full, old.add(del), fiat, c),
                "offerId", of == null ? null : of.id);
    }
    private static JsonObject set(State st, BigDecimal fiat, BigDecimal old, String f, String c) {
        return o("crypto", amount(free(st.conv(fiat, f, c)), c), "fiat", amount(free(fiat), f), "old", amount(old, f));
    }
    /** A free price goes out as 0 (the SDK compares it with BigDecimal.ZERO by equals, where 0.00000000 differs). */
    private static BigDecimal free(BigDecimal v) { return v.signum() == 0 ? ZERO : v; }

    private static JsonObject loadData(State st, State.User u, State.Card c, String currency) {
        active(c);
        JsonObject cc = st.cfgObj("cards");
        String crypto = st.cur(currency).get("code").getAsString();
        BigDecimal max = loadMax(st, u, c), min = cc.get("loadMin").getAsBigDecimal();
        BigDecimal fromMax = st.conv(max, c.currency, crypto);
        boolean kyc1 = "APPROVED".equals(u.cardKyc1);
        BigDecimal limit = cc.get(kyc1 ? "loadLimitKyc1" : "loadLimitKyc0").getAsBigDecimal();
        return o("toLimits", o("min", min.toPlainString(), "max", max.toPlainString()),
                "fromLimits", o("min", st.conv(min, c.currency, crypto).toPlainString(), "max", fromMax.toPlainString()),
                "params", loadParams(st, crypto, c.currency, null), "possibleToExecute", max.compareTo(min) >= 0 && st.wallet(u, crypto).available().signum() > 0,
                "cardBalance", amount(c.balance, c.currency), "cardLoadLimit", o("type", "MONTHLY", "currency", c.currency, "limit", limit,
                        "spendableAmount", limit.subtract(c.loaded).max(ZERO), "verified", kyc1));
    }

    private static JsonObject loadOffer(State st, State.User u, State.Card c, JsonObject b) {
        active(c);
        JsonObject cc = st.cfgObj("cards");
        JsonObject a = b.getAsJsonObject("amount");
        String crypto = st.cur(str(b, "fromCurrency")).get("code").getAsString();
        BigDecimal v = dec(a, "value"), pct = cc.get("loadPercent").getAsBigDecimal(), fixed = cc.get("loadFixedFee").getAsBigDecimal();
        if (v == null || v.signum() <= 0) throw bad("INVALID_AMOUNT", "Enter an amount");
        State.Offer of = !blank(str(b, "offerId")) && st.offers.containsKey(str(b, "offerId")) ? st.offer(u, str(b, "offerId"), "load") : st.newOffer(u, "load");
        if (of.paid) throw bad("OFFER_ALREADY_PAID", "Offer " + of.id + " is already paid");
        if (c.currency.equalsIgnoreCase(str(a, "currency"))) {
            of.to = st.sc(v, c.currency);
            of.from = st.conv(of.to, c.currency, crypto);
        } else {
            of.from = st.sc(v, crypto);
            of.to = st.conv(of.from, crypto, c.currency);
        }
        // The fee is in the wallet's crypto and added on top (the screens add it to the crypto amount): the percent of the
        // amount and the fixed fee at the shown rate; the card gets the whole amount converted.
        of.fee = st.pct(of.from, pct, crypto).add(fixed.divide(st.rate(crypto, c.currency), st.scale(crypto), RoundingMode.HALF_UP));
        BigDecimal min = cc.get("loadMin").getAsBigDecimal(), max = loadMax(st, u, c);
        if (of.to.compareTo(min) < 0 || of.to.compareTo(max) > 0)
            throw bad("AMOUNT_OUT_OF_RANGE", "Load must be between " + min + " and " + max + " " + c.currency);
        if (st.wallet(u, crypto).available().compareTo(of.from.add(of.fee)) < 0) throw bad("INSUFFICIENT_FUNDS", "Insufficient " + crypto + " balance");
        of.fromCur = crypto; of.toCur = c.currency; of.ref = c.id;
        st.refreshExpiry(of);
        return loadOfferJson(st, u, of);
    }

    private static JsonObject loadPay(State st, State.User u, State.Card c, String offerId) {
        State.Offer of = st.offer(u, offerId, "load");
        if (!c.id.equals(of.ref)) throw notFound("Offer " + offerId + " is not for this card");
        st.payable(of);
        active(c);
        if (of.to.compareTo(loadMax(st, u, c)) > 0) throw bad("LIMIT_EXCEEDED", "The card's load limit is reached");
        State.Wallet w = st.wallet(u, of.fromCur);
        st.debit(w, of.from.add(of.fee));
        c.balance = c.balance.add(of.to);
        c.loaded = c.loaded.add(of.to);
        of.paid = true;
        st.spend(u, of.from, of.fromCur);
        st.row(u, "CARD_PAYLOAD", "COMPLETED", "walletHistoryRecordCardPayload", o("cardNumber", State.masked(c.number),
                "creditAmount", amount(of.to, of.toCur), "debitAmount", amount(of.from.add(of.fee), of.fromCur),
                "exchange", o("multiplier", 1, "rate", st.rate(of.fromCur, of.toCur).toPlainString(), "sourceCurrency", of.fromCur, "targetCurrency", of.toCur),
                "fee", amount(of.fee, of.fromCur), "description", "Load card"), null, of.fromCur);
        String at = iso(State.now());
        c.hist.add(0, o("operationState", "COMPLETED", "operationStatus", "LOAD_CARD", "operation", "CREDIT", "amount", of.to,
                "currency", of.toCur, "description", "Load from " + of.fromCur + " wallet", "createdAt", at, "authorizationCreatedAt", at));
        return loadOfferJson(st, u, of);
    }

    private static JsonObject loadOfferJson(State st, State.User u, State.Offer of) {
        return o("limit", st.limitJson(u), "to", amount(of.to, of.toCur), "from", amount(of.from, of.fromCur),
                "params", loadParams(st, of.fromCur, of.toCur, of.fee), "possibleToExecute", st.withinLimit(u, of.from, of.fromCur),
                "expirationTime", plain(of.expires), "offerId", of.id);
    }

    private static JsonObject loadParams(State st, String crypto, String fiat, BigDecimal fee) {
        JsonObject cc = st.cfgObj("cards");
        return o("rate", amount(st.rate(crypto, fiat), fiat), "fee", amount(fee != null ? fee : cc.get("loadPercent").getAsBigDecimal().divide(State.HUNDRED), crypto),
                "gasFee", amount(ZERO, crypto), "fixedFee", amount(cc.get("loadFixedFee").getAsBigDecimal(), fiat));
    }

    /** The most a card can take now: its monthly load limit (by card KYC level) and its balance limit. */
    private static BigDecimal loadMax(State st, State.User u, State.Card c) {
        JsonObject cc = st.cfgObj("cards");
        rollLoads(c);
        BigDecimal month = cc.get("APPROVED".equals(u.cardKyc1) ? "loadLimitKyc1" : "loadLimitKyc0").getAsBigDecimal().subtract(c.loaded);
        BigDecimal room = cc.get("balanceLimit").getAsBigDecimal().subtract(c.balance);
        return month.min(room).max(ZERO);
    }
    private static void rollLoads(State.Card c) {
        String m = YearMonth.now().toString();
        if (!m.equals(c.loadedMonth)) { c.loadedMonth = m; c.loaded = ZERO; }
    }

    private static JsonObject kyc1Json(State.User u) {
        JsonObject k = cardData(u);
        boolean id = !blank(str(k, "firstName")) && !blank(str(k, "lastName")) && !blank(str(k, "dateOfBirth")) && !blank(str(k, "citizenship"));
        boolean addr = !blank(str(k, "address")) && !blank(str(k, "city")) && !blank(str(k, "country")) && !blank(str(k, "zipCode"));
        boolean docs = u.documents.stream().anyMatch(IDENTITY_DOCS::contains) && u.documents.contains("SELFIE_PHOTO"), sign = u.documents.contains("SPECIMEN_SIGNATURE");
        String redo = "REJECTED".equals(u.cardKyc1) ? "RESUBMIT" : "NONE";
        k.addProperty("identityDataStatus", id ? "COMPLETE" : redo);
        k.addProperty("addressDataStatus", addr ? "COMPLETE" : redo);
        k.addProperty("identityDocumentsStatus", docs ? "COMPLETE" : redo);
        k.addProperty("esignatureDocumentsStatus", sign ? "COMPLETE" : redo);
        return k;
    }

    /** CardKyc0: what the user gave for card orders, defaulting to the profile. */
    private static JsonObject cardData(State.User u) {
        JsonObject k = o("dateOfBirth", u.dateOfBirth == null ? "" : u.dateOfBirth, "address", u.street, "citizenship", u.citizenship,
                "city", u.city, "country", u.country, "firstName", u.firstName, "lastName", u.lastName, "zipCode", u.zip, "state", u.region, "paid", false);
        for (java.util.Map.Entry<String, JsonElement> e : u.cardData.entrySet()) k.add(e.getKey(), e.getValue());
        return k;
    }
    private static void mergeCardData(State.User u, JsonObject b) {
        String g = str(b, "gender");
        if (g != null && !g.equals("M") && !g.equals("F")) throw bad("gender must be M or F");
        String dob = str(b, "dateOfBirth");
        if (!blank(dob) && date(dob).isAfter(LocalDate.now().minusYears(18))) throw bad("You must be 18 or older");
        for (java.util.Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getValue().isJsonNull()) u.cardData.add(e.getKey(), e.getValue());
    }

    private static JsonObject kokardInfo(State.User u) {
        JsonObject k = u.kokard;
        JsonArray missing = new JsonArray();
        String[][] need = {{"firstName", "FIRST_NAME"}, {"lastName", "LAST_NAME"}, {"email", "EMAIL"}, {"dateOfBirth", "DATE_OF_BIRTH"}};
        JsonObject base = o("firstName", u.firstName, "lastName", u.lastName, "email", u.email, "dateOfBirth", u.dateOfBirth);
        for (java.util.Map.Entry<String, JsonElement> e : k.entrySet()) base.add(e.getKey(), e.getValue());
        for (String[] n : need) if (blank(str(base, n[0]))) missing.add(n[1]);
        JsonObject res = k.has("residentialAddress") ? k.getAsJsonObject("residentialAddress")
                : o("address", u.street, "city", u.city, "country", u.country, "postalCode", u.zip, "state", u.region);
        String[][] addr = {{"address", "RESIDENTIAL_ADDRESS"}, {"city", "RESIDENTIAL_CITY"}, {"postalCode", "RESIDENTIAL_POSTALCODE"}, {"country", "RESIDENTIAL_COUNTRY"}};
        for (String[] n : addr) if (blank(str(res, n[0]))) missing.add(n[1]);
        boolean idDoc = u.documents.stream().anyMatch(IDENTITY_DOCS::contains);
        base.add("residentialAddress", res);
        base.add("notCompletedData", missing);
        base.add("documentsAndDataStatus", o("identity", o("data", missing.size() == 0, "document", idDoc, "documentBackside", idDoc),
                "residence", o("data", !blank(str(res, "address")), "document", u.documents.contains("RECENT_UTILITY_BILL"), "documentBackside", true),
                "signature", o("data", true, "document", u.documents.contains("SPECIMEN_SIGNATURE"), "documentBackside", true)));
        base.add("requirementDocuments", State.arr(List.of(o("requiredBackSide", false, "requiredDocumentNumber", true, "type", "PASSPORT"),
                o("requiredBackSide", true, "requiredDocumentNumber", true, "type", "ID_CARD"))));
        if (!base.has("status")) base.addProperty("status", "DRAFT");
        return base;
    }
    private static String kokardApply(State.User u) {
        String s = str(u.kokard, "status");
        return s == null ? "NONE" : "APPROVED".equals(s) ? "APPROVED" : "DENIED".equals(s) ? "REJECTED" : "REVIEW";
    }

    // ---- lookups and checks ----
    private static State.Card card(State.User u, String id) {
        for (State.Card c : u.cards) if (c.id.equals(id)) return c;
        throw notFound("Card " + id + " not found");
    }
    private static State.Card kokardOrNull(State.User u) {
        for (State.Card c : u.cards) if ("FULL_PACK".equals(c.type)) return c;
        return null;
    }
    private static State.Card kokard(State.User u) {
        State.Card c = kokardOrNull(u);
        if (c == null) throw notFound("You have no card of this kind");
        return c;
    }
    private static State.Card active(State.Card c) {
        if (!"ACTIVE".equals(c.status)) throw bad("CARD_NOT_ACTIVE", "The card is " + c.status.toLowerCase(Locale.ROOT));
        return c;
    }
    private static void activate(State.User u, State.Card c) {
        c.status = "ACTIVE";
        for (State.CardReq q : u.requests) if (c.id.equals(q.cardId)) q.status = "ACTIVE";
    }
    private static State.CardReq request(State.User u, String id) {
        for (State.CardReq q : u.requests) if (q.id.equals(id) && !q.deleted) return q;
        throw notFound("Card order " + id + " not found");
    }
    /** The user's order of this type that is not finished (paidOrIssued: also count paid orders without a card yet). */
    private static State.CardReq openRequest(State.User u, String type, boolean paidOrIssued) {
        for (State.CardReq q : u.requests)
            if (!q.deleted && q.type.equals(type) && !"ACTIVE".equals(q.status) && (paidOrIssued || !q.done.contains("PAID"))) return q;
        return null;
    }
    private static Object sms(State st, State.User u, State.Card c, String purpose) {
        st.issueCode(u, purpose + " " + c.id, 4, false);
        return o("result", OK);
    }
    private static String secret(String enc) {
        String s = enc == null ? null : decryptFromClient(enc);
        if (blank(s) || s.trim().length() < 4) throw bad("The secret phrase needs at least 4 characters");
        return s.trim();
    }
    private static String pin(String enc) { return pin(enc, 4); }
    /** A card PIN of n digits (Walletto cards 4, Kokard 6); one repeated digit or a run from 1 (1234, 123456) is too weak. */
    private static String pin(String enc, int n) {
        String p = enc == null ? null : decryptFromClient(enc);
        if (p == null || !p.matches("\\d{" + n + "}")) throw bad("The PIN must be " + n + " digits");
        if (p.chars().distinct().count() == 1 || "1234567890".startsWith(p)) throw bad("WEAK_PIN", "Pick a less obvious PIN");
        return p;
    }
    private static void checkCountry(State st, String code) {
        JsonObject c = AccountHandlers.country(st, String.valueOf(code));
        if (c == null) throw bad("Unknown country " + code);
        if (c.has("cardRestricted") && c.get("cardRestricted").getAsBoolean()) throw bad("COUNTRY_RESTRICTED", "Cards can't be sent to " + str(c, "name"));
    }
    private static LocalDate date(String s) {
        try { return LocalDate.parse(String.valueOf(s).length() >= 10 ? s.substring(0, 10) : String.valueOf(s)); }
        catch (DateTimeParseException e) { throw bad("Dates must be yyyy-MM-dd"); }
    }
    private static BigDecimal price(JsonObject cc, String type) { return cc.getAsJsonObject("prices").get(type).getAsBigDecimal(); }
    private static BigDecimal delivery(JsonObject cc, String type) {
        JsonObject d = cc.getAsJsonObject("delivery").getAsJsonObject(type.toUpperCase(Locale.ROOT));
        if (d == null) throw bad("Unknown delivery " + type);
        return d.get("price").getAsBigDecimal();
    }
    private static JsonObject deliveryJson(JsonObject cc) {
        JsonObject out = new JsonObject();
        for (String t : new String[]{"REGULAR", "EXPRESS"}) {
            JsonObject d = cc.getAsJsonObject("delivery").getAsJsonObject(t);
            out.add(t.toLowerCase(Locale.ROOT), o("price", amount(d.get("price").getAsBigDecimal(), str(cc, "currency")),
                    "trackable", d.get("trackable"), "time", str(d, "time")));
        }
        return out;
    }
}
