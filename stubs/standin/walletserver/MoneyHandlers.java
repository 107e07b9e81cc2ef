// Stand-in for the SDK's wallet backend (the server behind com.syrotra.* ApiSyrotra and TopUpMobileApiInterfaces).
// This file: wallets, send (fee, validate, send, e-mail confirmation), exchange, pay-in by card, payout to card,
// mobile top-up and history. Amounts come from the rates and fees in wallet-data.json; offers expire and are paid once.
package standin.walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static standin.walletserver.State.ZERO;
import static standin.walletserver.State.amount;
import static standin.walletserver.State.blank;
import static standin.walletserver.State.dec;
import static standin.walletserver.State.hex;
import static standin.walletserver.State.masked;
import static standin.walletserver.State.o;
import static standin.walletserver.State.plain;
import static standin.walletserver.State.str;
import static standin.walletserver.WalletServer.bad;

final class MoneyHandlers {
    private MoneyHandlers() { }

    /** What a send request resolves to. */
    private static final class Send {
        State.Wallet from, to; BigDecimal amount, fee; String currency, address, phone, type, key, op;
        BigDecimal total() { return amount.add(fee); }
    }

    static void register(WalletServer s) {
        State st = s.st;

        // ---- wallets ----
        WalletServer.Handler listWallets = r -> {
            State.User u = r.user;
            JsonArray ws = new JsonArray();
            BigDecimal total = ZERO, change = ZERO;
            for (State.Wallet w : u.wallets) {
                JsonObject j = st.walletJson(u, w);
                ws.add(j);
                total = total.add(j.getAsJsonObject("fiat").get("amount").getAsBigDecimal());
                change = change.add(j.getAsJsonObject("fiat").get("change").getAsBigDecimal());
            }
            BigDecimal pct = total.signum() == 0 ? ZERO : change.multiply(State.HUNDRED).divide(total, 2, RoundingMode.HALF_UP);
            return o("fiat", o("amount", total, "change", change, "changePercent", pct, "customerCurrency", u.primaryCurrency,
                    "rate", BigDecimal.ONE), "wallets", ws, "accounts", new JsonArray());
        };
        s.on("GET", "v1/wallets", listWallets);
        s.on("POST", "v1/wallets", r -> {
            // The SDK sends {"accountTypeId": ["BTC"]} (CreateWalletRequest) and reads back the wallet list.
            JsonObject body = r.json();
            String c = str(body, "currency");
            if (blank(c) && body.has("accountTypeId") && body.get("accountTypeId").isJsonArray()
                    && body.getAsJsonArray("accountTypeId").size() > 0) c = body.getAsJsonArray("accountTypeId").get(0).getAsString();
            if (blank(c)) throw bad("currency is required");
            if (st.walletOrNull(r.user, c) != null) throw bad("WALLET_EXISTS", "You already have a " + c + " wallet");
            st.addWallet(r.user, c);
            return listWallets.handle(r);
        });

        // ---- send ----
        s.on("GET", "v1/wallet/send/fee/{currency}", r -> {
            String c = r.v("currency");
            boolean internal = r.q("address") != null && st.byAddress(c, r.q("address")) != null;
            return o("fee", internal ? st.sc(ZERO, c) : st.cur(c).get("sendFee").getAsBigDecimal(), "sourceCurrency", c,
                    "transactionType", internal ? "INTERNAL" : "EXTERNAL");
        });
        s.on("POST", "v1/wallet/send/validate", r -> {
            Send x = resolve(st, r.user, r.json());
            return o("possibleToExecute", st.withinLimit(r.user, x.amount, x.currency), "limit", st.limitJson(r.user));
        });
        s.on("POST", "v1/wallet/send", r -> {
            State.User u = r.user;
            Send x = resolve(st, u, r.json());
            if (!st.withinLimit(u, x.amount, x.currency)) throw bad("LIMIT_EXCEEDED", "The amount is over your monthly limit");
            if (!u.twoFa) {
                State.Row row = execute(st, u, x, null);
                return o("fee", x.fee, "sequenceId", row.id, "txId", row.rec.has("txHash") ? str(row.rec, "txHash") : row.id, "sendConfirmation", false);
            }
            // Two-step authentication: the funds are held and the send waits for the code mailed to the user.
            State.Offer p = st.newOffer(u, "send");
            p.expires = State.now() + 30 * 60_000L;
            x.from.reserved = x.from.reserved.add(x.total());
            p.extra.add("send", State.GSON.toJsonTree(new String[]{x.currency, x.address, x.phone}));
            p.from = x.amount; p.fee = x.fee;
            p.row = st.row(u, x.type, "PENDING", x.key, record(st, u, x), x.phone == null ? null : "TRANSFER_PHONE", x.currency);
            String code = st.issueCode(u, "send " + p.id, 6, true);
            System.out.println("[walletserver] E-mail link to confirm the send: " + st.baseUrl + "v1/wallet/send/confirm/" + p.id + "?code=" + code);
            return o("fee", x.fee, "sequenceId", p.id, "txId", "", "sendConfirmation", true);
        });
        // The confirmation link from the e-mail (not an SDK call): completes or refuses a held send.
        s.open("GET", "v1/wallet/send/confirm/{id}", r -> {
            State.Offer p = st.offers.get(r.v("id"));
            if (p == null || !"send".equals(p.kind)) throw WalletServer.notFound("No send " + r.v("id") + " waits for confirmation");
            JsonArray a = p.extra.getAsJsonArray("send");
            State.Wallet w = st.wallet(p.user, a.get(0).getAsString());
            if (!p.paid && State.now() > p.expires) { // too late: the held funds go back
                w.reserved = w.reserved.subtract(p.from.add(p.fee)).max(ZERO);
                p.paid = true;
                p.row.status = "CANCELLED";
                throw bad("OFFER_EXPIRED", "The confirmation link has expired; the send was cancelled");
            }
            st.payable(p);
            String code = r.header("X-ConfirmationCode") != null ? r.header("X-ConfirmationCode") : r.q("code");
            st.checkCode(p.user, "send " + p.id, code, false);
            JsonObject b = o("currency", a.get(0), "address", a.get(1).isJsonNull() ? null : a.get(1),
                    "phone", a.get(2).isJsonNull() ? null : a.get(2), "amount", p.from);
            w.reserved = w.reserved.subtract(p.from.add(p.fee)).max(ZERO);
            p.paid = true;
            try {
                execute(st, p.user, resolve(st, p.user, b), p.row);
            } catch (WalletServer.Fail f) {
                p.row.status = "FAILED";
                throw f;
            }
            return new WalletServer.Raw(200, "text/html", "<p>Send confirmed.</p>", null);
        });

        // ---- exchange ----
        s.on("GET", "v1/mobile/exchange/currencies", r -> {
            JsonArray pairs = new JsonArray();
            for (State.Wallet w : r.user.wallets)
                for (String to : st.currencies.keySet())
                    if (st.crypto(to) && !to.equals(w.currency)) {
                        BigDecimal rate = exchangeRate(st, w.currency, to);
                        pairs.add(o("currencyFrom", w.currency, "currencyTo", to, "rate", rate,
                                "reverseRate", BigDecimal.ONE.divide(rate, st.scale(w.currency), RoundingMode.HALF_UP),
                                "minAmountFrom", min(st, "exchange", w.currency), "maxAmountFrom", max(st, "exchange", w.currency),
                                "allAmountFrom", w.available(), "amountScaleFrom", st.scale(w.currency), "amountScaleTo", st.scale(to)));
                    }
            return o("pairs", pairs);
        });
        s.on("POST", "v1/mobile/exchange/offer", r -> exchangeOffer(st, r.user, r.json(), st.newOffer(r.user, "exchange")));
        s.on("PUT", "v1/mobile/exchange/offer", r -> {
            State.Offer of = st.offer(r.user, str(r.json(), "offerId"), "exchange");
            if (of.paid) throw bad("OFFER_ALREADY_PAID", "Offer " + of.id + " is already paid");
            return exchangeOffer(st, r.user, r.json(), of);
        });
        s.on("PUT", "v1/mobile/exchange/offer/{offerId}", r -> {
            State.User u = r.user;
            State.Offer of = st.offer(u, r.v("offerId"), "exchange");
            st.payable(of);
            st.requireOp(u, "ExchangeCrypto");
            if (!st.withinLimit(u, of.from, of.fromCur)) throw bad("LIMIT_EXCEEDED", "The amount is over your monthly limit");
            State.Wallet from = st.wallet(u, of.fromCur);
            st.debit(from, of.from);
            State.Wallet to = st.walletOrNull(u, of.toCur) != null ? st.wallet(u, of.toCur) : st.addWallet(u, of.toCur);
            to.balance = to.balance.add(of.to);
            of.paid = true;
            st.spend(u, of.from, of.fromCur);
            st.row(u, "EXCHANGE", "COMPLETED", "walletHistoryRecordExchange", o("creditAmount", amount(of.to, of.toCur),
                    "debitAmount", amount(of.from, of.fromCur), "mainAmount", amount(of.from, of.fromCur),
                    "exchangeRate", rateJson(of), "fromAddress", from.address, "toAddress", to.address), null, of.fromCur, of.toCur);
            return o("offerId", of.id, "status", "SUCCESS");
        });

        // ---- pay-in by card (buy crypto); card processing and 3-D Secure are plain pages that succeed ----
        s.on("GET", "/v3/payin/data", r -> {
            State.User u = r.user;
            String fiat = u.primaryCurrency;
            JsonArray cards = new JsonArray(), pairs = new JsonArray(), fiatPairs = new JsonArray();
            for (State.PayCard c : u.payinCards)
                cards.add(o("cardId", c.id, "cardType", State.company(c.number), "maskedPan", masked(c.number),
                        "maxAmountFrom", max(st, "payin", fiat), "minAmountFrom", min(st, "payin", fiat), "validationStatus", c.status));
            for (String c : st.currencies.keySet()) {
                if (st.crypto(c)) pairs.add(o("currencyFrom", fiat, "currencyTo", c, "amountScaleFrom", st.scale(fiat),
                        "amountScaleTo", st.scale(c), "lock", false, "rate", st.rate(fiat, c)));
                else if (!c.equals(fiat)) fiatPairs.add(o("currencyFrom", c, "currencyTo", fiat, "amountScaleFrom", st.scale(c),
                        "amountScaleTo", st.scale(fiat), "lock", false, "rate", st.rate(c, fiat)));
            }
            boolean first = u.history.stream().noneMatch(h -> "RECEIVE_CARD".equals(h.type));
            return o("cards", cards, "defaultMaxAmountFrom", max(st, "payin", fiat), "defaultMinAmountFrom", min(st, "payin", fiat),
                    "feeTable", State.arr(List.of(o("amountFrom", amount(min(st, "payin", fiat), fiat),
                            "amountTo", amount(max(st, "payin", fiat), fiat), "percent", st.cfgDec("fees", "payinPercent")))),
                    "fiatPairs", fiatPairs, "pairs", pairs, "firstPurchase", first,
                    "firstPurchaseLimit", amount(st.conv(st.cfgDec("payin", "firstPurchaseMaxUsd"), "USD", fiat), fiat));
        });
        s.on("POST", "/v3/payin/card", r -> {
            State.PayCard c = addCard(st, r.json(), r.user.payinCards);
            r.user.payinCards.add(c);
            return null;
        });
        s.on("POST", "/v3/payin/card/prepare-validation", r -> {
            State.PayCard c = payCard(r.user.payinCards, r.json().get("cardId"));
            cvv(str(r.json(), "cardCVV"));
            if ("APPROVED".equals(c.status)) throw bad("Card is already verified");
            String code = st.issueCode(r.user, "card validation " + c.id, 4, false);
            System.out.println("[walletserver] Bank statement of card " + masked(c.number) + " shows a charge with descriptor code " + code);
            return threeDs(st, str(r.json(), "successUrl"), "card-" + c.id);
        });
        s.on("POST", "/v3/payin/card/validate", r -> {
            State.PayCard c = payCard(r.user.payinCards, r.json().get("cardId"));
            st.checkCode(r.user, "card validation " + c.id, str(r.json(), "validationCode"), false);
            c.status = "APPROVED";
            return null;
        });
        s.on("POST", "/v3/payin/offer", r -> payinOffer(st, r.user, r.json(), st.newOffer(r.user, "payin")));
        s.on("PUT", "/v3/payin/offer/{offerId}", r -> {
            State.Offer of = st.offer(r.user, r.v("offerId"), "payin");
            if (of.paid) throw bad("OFFER_ALREADY_PAID", "Offer " + of.id + " is already paid");
            return payinOffer(st, r.user, r.json(), of);
        });
        s.on("POST", "/v3/payin/pay/{offerId}", r -> {
            State.User u = r.user;
            State.Offer of = st.offer(u, r.v("offerId"), "payin");
            st.payable(of);
            State.PayCard card = payCard(u.payinCards, new com.google.gson.JsonPrimitive(Integer.parseInt(of.ref)));
            if (!"APPROVED".equals(card.status)) throw bad("CARD_NOT_VERIFIED", "Verify the card first");
            cvv(str(r.json(), "cardCVV"));
            if (!st.withinLimit(u, of.from, of.fromCur)) throw bad("LIMIT_EXCEEDED", "The amount is over your monthly limit");
            State.Wallet to = st.walletOrNull(u, of.toCur) != null ? st.wallet(u, of.toCur) : st.addWallet(u, of.toCur);
            to.balance = to.balance.add(of.to);
            of.paid = true;
            st.spend(u, of.from, of.fromCur);
            st.row(u, "RECEIVE_CARD", "COMPLETED", "walletHistoryRecordReceiveCard", o("creditAmount", amount(of.to, of.toCur),
                    "debitAmount", amount(of.from.add(of.fee), of.fromCur), "mainAmount", amount(of.to, of.toCur), "exchangeRate", rateJson(of),
                    "totalFeeAmount", amount(of.fee, of.fromCur), "fromCardPAN", masked(card.number), "toAddress", to.address,
                    "txHash", hex(32)), null, of.toCur);
            return threeDs(st, null, "offer-" + of.id);
        });
        s.on("GET", "/v3/payin/pay-callback", r -> {
            State.Offer of = st.offer(r.user, r.q("offerId"), "payin");
            State.PayCard card = payCard(r.user.payinCards, new com.google.gson.JsonPrimitive(Integer.parseInt(of.ref)));
            return o("amount", of.from.add(of.fee), "cryptoAmount", of.to, "cryptoCurrency", of.toCur, "currency", of.fromCur,
                    "maskedPan", masked(card.number), "status", of.paid ? "SUCCESS" : "PENDING");
        });
        // 3-D Secure / card-processing stand-in pages: pass straight to the success URL.
        s.open("GET", "payin/3ds", r -> new WalletServer.Raw(302, "text/html", "", r.q("next")));
        s.open("GET", "payin/result/{kind}", r -> new WalletServer.Raw(200, "text/html", "<p>Payment " + r.v("kind") + "</p>", null));

        // ---- payout to card ----
        s.on("GET", "/v4/payout/data", r -> {
            State.User u = r.user;
            String fiat = u.primaryCurrency;
            JsonArray cards = new JsonArray(), pairs = new JsonArray(), limits = new JsonArray();
            for (State.Wallet w : u.wallets) {
                limits.add(o("allAmountFrom", payoutAll(st, w), "currencyFrom", w.currency, "currencyTo", fiat,
                        "maxAmountFrom", max(st, "payout", w.currency), "minAmountFrom", min(st, "payout", w.currency)));
                pairs.add(o("currencyFrom", w.currency, "currencyTo", fiat, "defaultMaxAmountFrom", max(st, "payout", w.currency),
                        "defaultMinAmountFrom", min(st, "payout", w.currency), "defaultMaxAmountAll", payoutAll(st, w),
                        "amountScaleFrom", st.scale(w.currency), "amountScaleTo", st.scale(fiat), "rate", st.rate(w.currency, fiat)));
            }
            for (State.PayCard c : u.payoutCards)
                cards.add(o("cardId", c.id, "cardType", State.company(c.number), "maskedPan", masked(c.number),
                        "pairsLimits", limits, "validationStatus", c.status));
            return o("cards", cards, "pairs", pairs, "validSeconds", st.offerValid);
        });
        s.on("POST", "/v4/payout/card", r -> {
            State.PayCard c = addCard(st, r.json(), r.user.payoutCards);
            c.status = "APPROVED"; // payouts need no card verification
            r.user.payoutCards.add(c);
            return null;
        });
        s.on("POST", "/v4/payout/offer", r -> payoutOffer(st, r.user, r.json(), st.newOffer(r.user, "payout")));
        s.on("PUT", "/v4/payout/offer/{offerId}", r -> {
            State.Offer of = st.offer(r.user, r.v("offerId"), "payout");
            if (of.paid) throw bad("OFFER_ALREADY_PAID", "Offer " + of.id + " is already paid");
            return payoutOffer(st, r.user, r.json(), of);
        });
        s.on("POST", "/v4/payout/pay/{offerId}", r -> {
            State.User u = r.user;
            State.Offer of = st.offer(u, r.v("offerId"), "payout");
            st.payable(of);
            if (!st.withinLimit(u, of.from, of.fromCur)) throw bad("LIMIT_EXCEEDED", "The amount is over your monthly limit");
            State.Wallet w = st.wallet(u, of.fromCur);
            st.debit(w, of.from.add(of.fee));
            of.paid = true;
            st.spend(u, of.from, of.fromCur);
            State.PayCard card = payCard(u.payoutCards, new com.google.gson.JsonPrimitive(Integer.parseInt(of.ref)));
            st.row(u, "PAYOUT_CARD", "COMPLETED", "walletHistoryRecordPayoutCard", o("creditAmount", amount(of.to, of.toCur),
                    "debitAmount", amount(of.from, of.fromCur), "exchangeRate", rateJson(of), "totalFeeAmount", amount(of.fee, of.fromCur),
                    "fromAddress", w.address, "toCardPAN", masked(card.number), "toCardCompany", State.company(card.number)), null, of.fromCur);
            return o("amountFrom", of.from.add(of.fee), "amountTo", of.to, "currencyFrom", of.fromCur, "currencyTo", of.toCur, "status", "SUCCESS");
        });

        // ---- mobile top-up ----
        s.on("POST", "v1/topup", r -> {
            State.User u = r.user;
            String c = str(r.json(), "currency");
            st.requireOp(u, "PaymentMobile");
            st.wallet(u, c);
            State.Offer of = st.newOffer(u, "topup");
            of.fromCur = st.cur(c).get("code").getAsString();
            of.toCur = "USD";
            return o("expirationTime", plain(of.expires), "offerId", of.id, "rateAndFee", rateAndFee(st, of.fromCur, "USD"),
                    "fiatLimit", fiatLimit(st, "USD"), "cryptoLimit", cryptoLimit(st, of.fromCur), "limit", st.limitJson(u));
        });
        s.on("PUT", "v1/topup", r -> {
            State.User u = r.user;
            JsonObject b = r.json();
            State.Offer of = st.offer(u, str(b, "offerId"), "topup");
            if (of.paid) throw bad("OFFER_ALREADY_PAID", "Offer " + of.id + " is already paid");
            String phone = str(b, "phone");
            if (blank(phone) || !phone.replaceAll("[ ()-]", "").matches("\\+?\\d{8,15}")) throw bad("INVALID_PHONE", "Phone number is not valid");
            JsonObject country = null;
            String digits = phone.replaceAll("[^0-9]", "");
            for (JsonElement e : st.cfg.getAsJsonArray("countries"))
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("mobilePrefixes"))
                    if (digits.startsWith(p.getAsString().replace("+", ""))) country = e.getAsJsonObject();
            if (country == null) throw bad("INVALID_PHONE", "No mobile operator serves " + phone);
            String op = str(country, "currency");
            BigDecimal comm = st.cfgDec("fees", "topupPercent");
            JsonArray presets = new JsonArray(), opAmounts = new JsonArray();
            BigDecimal fiat = null, crypto;
            for (JsonElement e : st.cfgObj("topup").getAsJsonArray("presets")) {
                String sku = "sku-" + str(country, "code") + "-" + e.getAsString();
                boolean sel = sku.equals(str(b, "skuId"));
                if (sel) fiat = e.getAsBigDecimal();
                presets.add(o("skuId", sku, "amount", e.getAsBigDecimal(), "isSelected", sel));
                opAmounts.add(e.getAsBigDecimal());
            }
            // The phone gets the crypto amount at the rate; the fee (amount x commissionPercent, in crypto) is paid on top, as the screen shows.
            if (fiat != null) {
                crypto = st.conv(fiat, op, of.fromCur).add(BigDecimal.ONE.movePointLeft(st.scale(of.fromCur)));
            } else {
                crypto = dec(b, "amount") == null ? ZERO : st.sc(dec(b, "amount"), of.fromCur);
                fiat = st.conv(crypto, of.fromCur, op);
            }
            BigDecimal minF = st.conv(st.cfgDec("topup", "minUsd"), "USD", op), maxF = st.conv(st.cfgDec("topup", "maxUsd"), "USD", op);
            if (crypto.signum() > 0 && (fiat.compareTo(minF) < 0 || fiat.compareTo(maxF) > 0))
                throw bad("AMOUNT_OUT_OF_RANGE", "Top-up must be between " + minF + " and " + maxF + " " + op);
            of.from = crypto; of.to = fiat; of.toCur = op; of.phone = phone; of.fee = st.pct(crypto, comm, of.fromCur);
            st.refreshExpiry(of);
            boolean possible = crypto.signum() > 0 && st.withinLimit(u, crypto, of.fromCur) && st.wallet(u, of.fromCur).available().compareTo(crypto.add(of.fee)) >= 0;
            return o("expirationTime", plain(of.expires), "operatorAmounts", opAmounts, "operatorCurrency", op,
                    "rateAndFee", rateAndFee(st, of.fromCur, op), "fiatLimit", fiatLimit(st, op), "cryptoLimit", cryptoLimit(st, of.fromCur),
                    "presets", presets, "limits", st.limitJson(u), "possibleToExecute", possible);
        });
        s.on("POST", "v1/topup/pay", r -> {
            State.User u = r.user;
            State.Offer of = st.offer(u, str(r.json(), "offerId"), "topup");
            st.payable(of);
            if (of.phone == null || of.from.signum() <= 0) throw bad("Set the phone and amount of the offer first");
            if (!of.phone.replaceAll("[^0-9]", "").equals(String.valueOf(str(r.json(), "phone")).replaceAll("[^0-9]", "")))
                throw bad("INVALID_PHONE", "The phone differs from the offer's");
            if (!st.withinLimit(u, of.from, of.fromCur)) throw bad("LIMIT_EXCEEDED", "The amount is over your monthly limit");
            State.Wallet w = st.wallet(u, of.fromCur);
            st.debit(w, of.from.add(of.fee));
            of.paid = true;
            st.spend(u, of.from, of.fromCur);
            State.Row row = st.row(u, "TOPUP_MOBILE", "COMPLETED", "walletHistoryRecordTopUpMobile", o("creditAmount", amount(of.to, of.toCur),
                    "debitAmount", amount(of.from.add(of.fee), of.fromCur), "exchangeRate", rateJson(of), "totalFeeAmount", amount(of.fee, of.fromCur),
                    "fromAddress", w.address, "toPhone", of.phone), "TOPUP_MOBILE", of.fromCur);
            return o("status", "approved", "transactionId", row.id); // the status TopupMobileConfirmViewModel reads as paid
        });

        // ---- history ----
        s.on("GET", "v1/history", r -> {
            State.User u = r.user;
            int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
            int size = r.q("size") == null ? 20 : Integer.parseInt(r.q("size"));
            if (offset < 0 || size < 1 || size > 100) throw bad("offset must be >= 0 and size 1..100");
            List<String> assets = r.qs("assetSymbolFilter"), types = r.qs("opTypeFilter");
            String sub = r.q("subOpTypeFilter");
            List<JsonObject> matched = new ArrayList<>();
            Set<String> allTypes = new LinkedHashSet<>(), allCurs = new LinkedHashSet<>();
            for (State.Row h : u.history) {
                allTypes.add(h.type);
                allCurs.addAll(h.curs);
                if (!assets.isEmpty() && h.curs.stream().noneMatch(assets::contains)) continue;
                if (!types.isEmpty() && !types.contains(h.type)) continue;
                if (!blank(sub) && !sub.equals(h.type) && !sub.equals(h.sub)) continue;
                matched.add(State.rowJson(h));
            }
            List<JsonObject> page = offset >= matched.size() ? List.of() : matched.subList(offset, Math.min(matched.size(), offset + size));
            return o("history", State.arr(page), "extraFilter", sub == null ? "" : sub,
                    "operationCurrencyFilter", State.arr(allCurs), "operationTypeFilter", State.arr(allTypes));
        });
    }

    // ---- send ----
    private static Send resolve(State st, State.User u, JsonObject b) {
        Send x = new Send();
        x.currency = str(b, "currency");
        x.from = st.wallet(u, x.currency);
        x.currency = x.from.currency;
        x.amount = dec(b, "amount");
        JsonObject c = st.cur(x.currency);
        if (x.amount == null || x.amount.signum() <= 0) throw bad("INVALID_AMOUNT", "Enter an amount");
        if (x.amount.scale() > st.scale(x.currency)) throw bad("INVALID_AMOUNT", "Too many decimals for " + x.currency);
        if (x.amount.compareTo(c.get("minSend").getAsBigDecimal()) < 0)
            throw bad("INVALID_AMOUNT", "The minimum send is " + c.get("minSend").getAsString() + " " + x.currency);
        x.phone = blank(str(b, "phone")) ? null : str(b, "phone");
        if (x.phone != null) {
            State.User to = st.byLogin(x.phone);
            if (to == null) throw bad("UNKNOWN_RECIPIENT", "No wallet user has the phone " + x.phone);
            if (to == u) throw bad("You can't send to yourself");
            x.to = st.walletOrNull(to, x.currency) != null ? st.wallet(to, x.currency) : st.addWallet(to, x.currency);
            x.type = "TRANSFER_PHONE"; x.key = "walletHistoryRecordTransferPhone"; x.op = "TransferMobile";
        } else {
            x.address = str(b, "address") == null ? null : str(b, "address").trim();
            if (!st.validAddress(x.currency, x.address)) throw bad("INVALID_ADDRESS", "Not a valid " + x.currency + " address");
            if (x.address.equals(x.from.address)) throw bad("INVALID_ADDRESS", "This is your own wallet's address");
            x.to = st.byAddress(x.currency, x.address);
            x.type = x.to == null ? "PAYOUT_WALLET" : "TRANSFER_WALLET";
            x.key = x.to == null ? "walletHistoryRecordPayoutWallet" : "walletHistoryRecordTransferWallet";
            x.op = "TransferCrypto";
        }
        x.fee = x.to != null ? st.sc(ZERO, x.currency) : c.get("sendFee").getAsBigDecimal();
        BigDecimal given = dec(b, "fee");
        if (given != null && x.phone == null && given.compareTo(x.fee) != 0)
            throw bad("FEE_CHANGED", "The fee is now " + x.fee + " " + x.currency);
        st.requireOp(u, x.op);
        if (x.from.available().compareTo(x.total()) < 0)
            throw bad("INSUFFICIENT_FUNDS", "Insufficient " + x.currency + " balance: " + x.from.available() + " available, " + x.total() + " needed");
        return x;
    }

    private static JsonObject record(State st, State.User u, Send x) {
        JsonObject rec = o("creditAmount", amount(x.amount, x.currency), "debitAmount", amount(x.total(), x.currency),
                "mainAmount", amount(x.amount, x.currency), "fromAddress", x.from.address);
        if (x.phone != null) {
            rec.addProperty("toPhone", x.phone);
            rec.addProperty("toName", (x.to.owner.firstName + " " + x.to.owner.lastName).trim());
        } else {
            rec.addProperty("toAddress", x.address);
            rec.add("totalFeeAmount", amount(x.fee, x.currency));
            if (x.to == null) rec.addProperty("txHash", hex(32));
        }
        return rec;
    }

    /** Moves the funds of a resolved send and writes its history (updating a held send's row). */
    private static State.Row execute(State st, State.User u, Send x, State.Row held) {
        st.debit(x.from, x.total());
        st.spend(u, x.amount, x.currency);
        State.Row row = held;
        if (row == null) row = st.row(u, x.type, "COMPLETED", x.key, record(st, u, x), x.phone == null ? null : "TRANSFER_PHONE", x.currency);
        else { row.status = "COMPLETED"; row.at = State.now(); }
        if (x.to != null) {
            x.to.balance = x.to.balance.add(x.amount);
            st.row(x.to.owner, "RECEIVE_WALLET_INTERNAL", "COMPLETED", "walletHistoryRecordReceiveInternal", o(
                    "creditAmount", amount(x.amount, x.currency), "debitAmount", amount(x.amount, x.currency),
                    "mainAmount", amount(x.amount, x.currency), "fromAddress", x.from.address,
                    "fromName", (u.firstName + " " + u.lastName).trim(), "toAddress", x.to.address), null, x.currency);
        }
        return row;
    }

    // ---- offers ----
    private static BigDecimal exchangeRate(State st, String from, String to) {
        BigDecimal keep = BigDecimal.ONE.subtract(st.cfgDec("fees", "exchangePercent").divide(State.HUNDRED));
        return st.rate(from, to).multiply(keep).setScale(Math.max(8, st.scale(to)), RoundingMode.DOWN);
    }

    /** Operation limits in a currency, from the USD bounds in wallet-data.json (section.minUsd/maxUsd). */
    private static BigDecimal min(State st, String section, String c) { return st.conv(st.cfgDec(section, "minUsd"), "USD", c); }
    private static BigDecimal max(State st, String section, String c) { return st.conv(st.cfgDec(section, "maxUsd"), "USD", c); }

    private static void range(State st, String section, BigDecimal a, String c) {
        if (a.compareTo(min(st, section, c)) < 0 || a.compareTo(max(st, section, c)) > 0)
            throw bad("AMOUNT_OUT_OF_RANGE", "Amount must be between " + min(st, section, c) + " and " + max(st, section, c) + " " + c);
    }

    private static JsonObject rateJson(State.Offer of) {
        BigDecimal rate = of.to.divide(of.from.signum() == 0 ? BigDecimal.ONE : of.from, 8, RoundingMode.HALF_UP);
        return o("multiplier", 1, "rate", rate.toPlainString(), "sourceCurrency", of.fromCur, "targetCurrency", of.toCur);
    }

    private static JsonObject exchangeOffer(State st, State.User u, JsonObject b, State.Offer of) {
        String from = st.cur(str(b, "currencyFrom")).get("code").getAsString(), to = st.cur(str(b, "currencyTo")).get("code").getAsString();
        if (from.equals(to) || !st.crypto(from) || !st.crypto(to)) throw bad("Pick two different crypto currencies");
        st.requireOp(u, "ExchangeCrypto");
        BigDecimal rate = exchangeRate(st, from, to), af = dec(b, "amountFrom"), at = dec(b, "amountTo");
        if (af != null && af.signum() > 0) { of.from = st.sc(af, from); of.to = of.from.multiply(rate).setScale(st.scale(to), RoundingMode.DOWN); }
        else if (at != null && at.signum() > 0) { of.to = st.sc(at, to); of.from = at.divide(rate, st.scale(from), RoundingMode.UP); }
        else throw bad("INVALID_AMOUNT", "Enter an amount");
        range(st, "exchange", of.from, from);
        if (st.wallet(u, from).available().compareTo(of.from) < 0) throw bad("INSUFFICIENT_FUNDS", "Insufficient " + from + " balance");
        of.fromCur = from; of.toCur = to;
        st.refreshExpiry(of);
        return o("offerId", of.id, "sourceCurrencyAmount", o("amount", of.from, "currencyCode", from),
                "targetCurrencyAmount", o("amount", of.to, "currencyCode", to), "exchangeRate", rate,
                "expirationDateTime", plain(of.expires), "validSeconds", st.offerValid,
                "possibleToExecute", st.withinLimit(u, of.from, from), "limit", st.limitJson(u));
    }

    private static JsonObject payinOffer(State st, State.User u, JsonObject b, State.Offer of) {
        st.requireOp(u, "BuyCryptoByCard");
        String fiat = st.cur(str(b, "fromCurrency")).get("code").getAsString(), crypto = st.cur(str(b, "toCurrency")).get("code").getAsString();
        if (st.crypto(fiat) || !st.crypto(crypto)) throw bad("Buy a crypto currency with a fiat one");
        if (b.has("cardId") && !b.get("cardId").isJsonNull()) of.ref = String.valueOf(payCard(u.payinCards, b.get("cardId")).id);
        if (of.ref == null) throw bad("Pick a card");
        // The fee is added on top of the amount (the screen's total is amount + fees); the crypto is bought with the amount at the rate the screen shows.
        BigDecimal pct = st.cfgDec("fees", "payinPercent"), amt = dec(b, "amount"), toAmt = dec(b, "toAmount"), rate = st.rate(fiat, crypto);
        if (amt != null && amt.signum() > 0) {
            of.from = st.sc(amt, fiat);
            of.to = of.from.multiply(rate).setScale(st.scale(crypto), RoundingMode.HALF_DOWN);
        } else if (toAmt != null && toAmt.signum() > 0) {
            of.to = st.sc(toAmt, crypto);
            of.from = of.to.divide(rate, st.scale(fiat), RoundingMode.UP);
        } else throw bad("INVALID_AMOUNT", "Enter an amount");
        of.fee = st.pct(of.from, pct, fiat);
        range(st, "payin", of.from, fiat);
        of.fromCur = fiat; of.toCur = crypto;
        st.refreshExpiry(of);
        return o("expirationTime", plain(of.expires), "feeInfo", State.arr(List.of(o("type", "SYROTRA_GAS", "value", BigDecimal.ZERO, "currency", fiat), o("type", "TRANSACTION_FEE", "value", of.fee, "currency", fiat))),
                "fiat", fiat, "fromCurrency", fiat, "limit", st.limitJson(u), "offerId", Integer.parseInt(of.id),
                "possibleToExecute", st.withinLimit(u, of.from, fiat),
                "rate", o("currency", crypto, "maxCrypto", st.conv(max(st, "payin", fiat), fiat, crypto),
                        "minCrypto", st.conv(min(st, "payin", fiat), fiat, crypto), "rate", rate),
                "validSeconds", st.offerValid);
    }

    private static JsonObject payoutOffer(State st, State.User u, JsonObject b, State.Offer of) {
        st.requireOp(u, "PayoutCard");
        of.ref = String.valueOf(payCard(u.payoutCards, b.get("cardId")).id);
        String crypto = st.cur(str(b, "fromCurrency")).get("code").getAsString(), fiat = st.cur(str(b, "toCurrency")).get("code").getAsString();
        if (!st.crypto(crypto) || st.crypto(fiat)) throw bad("Pay out a crypto currency to a fiat card");
        BigDecimal a = dec(b, "amount");
        if (a == null || a.signum() <= 0) throw bad("INVALID_AMOUNT", "Enter an amount");
        of.from = st.sc(a, crypto);
        range(st, "payout", of.from, crypto);
        // The fee is in the wallet's crypto and added on top (the screen adds it to the crypto amount); the card gets the whole amount converted.
        of.fee = st.pct(of.from, st.cfgDec("fees", "payoutPercent"), crypto);
        if (st.wallet(u, crypto).available().compareTo(of.from.add(of.fee)) < 0) throw bad("INSUFFICIENT_FUNDS", "Insufficient " + crypto + " balance");
        of.to = st.conv(of.from, crypto, fiat);
        of.fromCur = crypto; of.toCur = fiat;
        st.refreshExpiry(of);
        return o("amount", of.from, "amountTo", of.to, "currencyFrom", crypto, "currencyTo", fiat, "expirationTime", plain(of.expires),
                "feeInfo", State.arr(List.of(o("type", "SYROTRA_GAS", "value", BigDecimal.ZERO, "currency", crypto), o("type", "TRANSACTION_FEE", "value", of.fee, "currency", crypto))), "limit", st.limitJson(u),
                "offerId", Integer.parseInt(of.id), "rate", st.rate(crypto, fiat), "possibleToExecute", st.withinLimit(u, of.from, crypto),
                "validSeconds", st.offerValid);
    }

    /** The most a wallet can pay out with the fee on top. */
    private static BigDecimal payoutAll(State st, State.Wallet w) {
        BigDecimal pct = st.cfgDec("fees", "payoutPercent");
        return w.available().multiply(State.HUNDRED).divide(State.HUNDRED.add(pct), st.scale(w.currency), RoundingMode.DOWN);
    }

    private static JsonObject rateAndFee(State st, String crypto, String fiat) {
        // The SDK multiplies the amount by commissionPercent: a fraction (3 % is 0.03).
        return o("commissionPercent", st.cfgDec("fees", "topupPercent").divide(State.HUNDRED), "currency", fiat, "rate", st.rate(crypto, fiat));
    }
    private static JsonObject fiatLimit(State st, String fiat) {
        return o("currency", fiat, "min", min(st, "topup", fiat), "max", max(st, "topup", fiat), "scale", st.scale(fiat));
    }
    private static JsonObject cryptoLimit(State st, String crypto) {
        return o("currency", crypto, "min", min(st, "topup", crypto), "max", max(st, "topup", crypto), "scale", st.scale(crypto));
    }

    // ---- bank cards for pay-in / payout ----
    private static State.PayCard addCard(State st, JsonObject b, List<State.PayCard> existing) {
        String number = str(b, "cardNumber");
        int month = b.has("cardExpirationMonth") ? b.get("cardExpirationMonth").getAsInt() : 0;
        int year = b.has("cardExpirationYear") ? b.get("cardExpirationYear").getAsInt() : 0;
        if (year < 100) year += 2000;
        java.time.YearMonth now = java.time.YearMonth.now();
        if (month < 1 || month > 12 || java.time.YearMonth.of(year, month).isBefore(now)) throw bad("INVALID_CARD", "The card has expired");
        if (blank(str(b, "cardHolder"))) throw bad("INVALID_CARD", "Enter the card holder");
        for (State.PayCard c : existing) if (c.number.equals(number)) throw bad("CARD_EXISTS", "This card is already added");
        return st.payCard(number, str(b, "cardHolder"), month, year);
    }
    private static State.PayCard payCard(List<State.PayCard> cards, JsonElement id) {
        if (id != null && !id.isJsonNull()) for (State.PayCard c : cards) if (c.id == id.getAsInt()) return c;
        throw WalletServer.notFound("Card not found");
    }
    private static void cvv(String cvv) {
        if (cvv == null || !cvv.matches("\\d{3,4}")) throw bad("INVALID_CVV", "CVV must be 3 or 4 digits");
    }
    private static JsonObject threeDs(State st, String success, String ref) {
        String base = st.baseUrl + "payin/result/";
        String ok = blank(success) ? base + "success?ref=" + ref : success;
        return o("authLink", st.baseUrl + "payin/3ds?next=" + URLEncoder.encode(ok, StandardCharsets.UTF_8),
                "cancelUrl", base + "cancel?ref=" + ref, "failUrl", base + "fail?ref=" + ref, "successUrl", ok);
    }
}
