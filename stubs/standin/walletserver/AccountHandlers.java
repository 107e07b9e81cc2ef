// Stand-in for the SDK's wallet backend (the server behind com.syrotra.* ApiSyrotra).
// This file: sign-in and token refresh (oauth/token, v2/oauth/token), signout, profile, two-step authentication
// and e-mail, catalogs (countries, currencies, operations, FAQ), KYC status/limits, document uploads and the
// plain answers for the Ondato identity check.
package standin.walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static standin.walletserver.State.blank;
import static standin.walletserver.State.now;
import static standin.walletserver.State.o;
import static standin.walletserver.State.str;
import static standin.walletserver.WalletServer.Fail;
import static standin.walletserver.WalletServer.Req;
import static standin.walletserver.WalletServer.bad;

final class AccountHandlers {
    private static final List<String> RESIDENCE_DOCS = Arrays.asList("UTILITY_BILL", "BANK_STATEMENT", "CREDIT_CARD_STATEMENT");

    private AccountHandlers() { }

    static void register(WalletServer s) {
        State st = s.st;

        // ---- sign-in, refresh, signout ----
        WalletServer.Handler token = r -> {
            String grant = r.partText("grant_type");
            if ("refresh_token".equals(grant)) return st.refreshTokens(r.partText("refresh_token"));
            if (!"password".equals(grant)) throw new Fail(400, "unsupported_grant_type", "Unsupported grant_type " + grant);
            State.User u = st.byLogin(r.partText("username", "number", "phone", "email"));
            if (u == null || !u.password.equals(r.partText("password")))
                throw new Fail(400, "invalid_grant", "Wrong phone number or password");
            if (u.twoFa) { // two-step sign-in: the first try mails a code, the second carries it in X-ConfirmationCode
                String code = r.header("X-ConfirmationCode");
                if (blank(code)) {
                    st.issueCode(u, "sign-in", 6, true);
                    throw new Fail(400, "CONFIRMATION_REQUIRED", "A confirmation code was sent to " + u.email);
                }
                st.checkCode(u, "sign-in", code, false);
            }
            return st.issueTokens(u);
        };
        s.open("POST", "oauth/token", token);
        s.open("POST", "v2/oauth/token", token);
        s.open("POST", "signout", r -> {
            try { st.revoke(st.authenticate(r.header("Authorization"))); } catch (Fail ignored) { /* already signed out */ }
            return null;
        });

        // ---- profile ----
        s.on("GET", "v1/customer/profile", r -> st.profileJson(r.user));
        s.on("PUT", "v1/customer/profile", r -> {
            JsonObject b = r.json();
            State.User u = r.user;
            for (String k : new String[]{"residenceCountry", "citizenshipCountry"})
                if (!blank(str(b, k)) && country(st, str(b, k)) == null) throw bad("Unknown country " + str(b, k));
            if (!blank(str(b, "primaryCurrency")) && st.crypto(str(b, "primaryCurrency"))) throw bad("Primary currency must be fiat");
            if (b.has("firstName")) u.firstName = str(b, "firstName");
            if (b.has("lastName")) u.lastName = str(b, "lastName");
            if (b.has("dateOfBirth")) u.dateOfBirth = str(b, "dateOfBirth");
            if (b.has("citizenshipCountry")) u.citizenship = str(b, "citizenshipCountry");
            if (b.has("residenceCountry")) u.country = str(b, "residenceCountry");
            if (b.has("residenceCity")) u.city = str(b, "residenceCity");
            if (b.has("residenceStreet")) u.street = str(b, "residenceStreet");
            if (b.has("residenceState")) u.region = str(b, "residenceState");
            if (b.has("residenceZipCode")) u.zip = str(b, "residenceZipCode");
            if (b.has("primaryCurrency")) u.primaryCurrency = st.cur(str(b, "primaryCurrency")).get("code").getAsString();
            // KYC level 0 is name and country
            if (!blank(u.firstName) && !blank(u.lastName) && !(blank(u.country) && blank(u.citizenship))) u.kyc.add("KYC_0");
            return st.profileJson(u);
        });

        // ---- two-step authentication and e-mail ----
        s.on("POST", "v1/customer/mfa", r -> {
            String type = str(r.json(), "type");
            if (!"email".equalsIgnoreCase(type)) throw bad("Only e-mail two-step authentication is offered");
            String email = str(r.json(), "value");
            if (!blank(email) && !email.equalsIgnoreCase(r.user.email)) throw bad("Use your confirmed e-mail " + r.user.email);
            if (!r.user.emailConfirmed) throw bad("EMAIL_NOT_CONFIRMED", "Confirm your e-mail first");
            r.user.twoFa = true;
            return null;
        });
        s.on("DELETE", "v1/customer/mfa", r -> {
            if (!r.user.twoFa) throw bad("Two-step authentication is not on");
            String code = r.header("X-ConfirmationCode");
            if (blank(code)) { st.issueCode(r.user, "disable-2fa", 6, true); return o("result", "code_sent"); }
            st.checkCode(r.user, "disable-2fa", code, false);
            r.user.twoFa = false;
            return null;
        });
        s.on("PUT", "v2/mobile/email/add", r -> {
            String email = str(r.json(), "email");
            if (blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("E-mail is not valid");
            r.user.email = email.trim();
            r.user.emailConfirmed = false;
            mailVerification(st, r.user);
            return null;
        });
        s.on("POST", "v2/mobile/email/verify/resend", r -> {
            if (r.user.emailConfirmed) throw bad("E-mail is already confirmed");
            mailVerification(st, r.user);
            return null;
        });
        // The link in the verification e-mail (not an SDK call).
        s.open("GET", "v2/mobile/email/verify/{userId}", r -> {
            State.User u = null;
            for (State.User x : st.users) if (x.id.equals(r.v("userId"))) u = x;
            if (u == null) throw WalletServer.notFound("Unknown user");
            st.checkCode(u, "e-mail verification", r.q("code"), false);
            u.emailConfirmed = true;
            return new WalletServer.Raw(200, "text/html", "<p>E-mail confirmed.</p>", null);
        });

        // ---- catalogs ----
        s.open("GET", "v1/catalog/countries", r -> {
            String type = r.q("type") == null ? "ALL" : r.q("type");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.cfg.getAsJsonArray("countries")) {
                boolean restricted = e.getAsJsonObject().has("cardRestricted") && e.getAsJsonObject().get("cardRestricted").getAsBoolean();
                if (type.equals("WALLETTO_RESTRICTED") ? restricted : !(type.startsWith("WALLETTO") || type.startsWith("KOKARD")) || !restricted)
                    out.add(e);
            }
            return out;
        });
        s.open("GET", "v1/catalog/currencies", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.currencies.values())
                out.add(o("code", str(c, "code"), "scale", c.get("scale"), "template", str(c, "pattern")));
            return out;
        });
        s.on("GET", "v1/catalog/operations", r -> st.operations(r.user));
        s.open("GET", "v1/catalog/faq", r -> st.cfg.get("faq"));
        s.on("GET", "settings", r -> o("uploadFiles", o("url", st.baseUrl + "upload/")));
        s.on("POST", "v1/apps/store", r -> {
            if (blank(str(r.json(), "deviceId"))) throw bad("deviceId is required");
            return null;
        });
        // Photo storage (the SDK's PhotoUploadApiInterfaces PUT to a full URL taken from `settings`).
        s.open("PUT", "upload/{name}", r -> { st.uploads.put("upload/" + r.v("name"), r.body); return null; });

        // ---- KYC ----
        s.on("GET", "v1/kyc/limits", r -> {
            JsonObject limits = new JsonObject();
            for (String l : new String[]{"KYC_0", "KYC_1", "KYC_2"})
                limits.add(l, State.amount(st.conv(st.limitUsd(l), "USD", r.user.primaryCurrency), r.user.primaryCurrency));
            return o("limits", limits);
        });
        s.on("GET", "v1/kyc/identity", r -> kycJson(r.user.kyc1, "KYC_1"));
        s.on("GET", "v1/kyc/residence", r -> kycJson(r.user.kyc2, "KYC_2"));
        s.on("GET", "v1/kyc/identity/documents", r -> o("documents", State.arr(Arrays.asList(
                o("requiredBackSide", false, "type", "PASSPORT"), o("requiredBackSide", true, "type", "ID_CARD")))));
        WalletServer.Handler start = r -> {
            if (!r.user.kyc.contains("KYC_0")) throw bad("KYC_REQUIRED", "Enter your name and country first");
            if (!"APPROVED".equals(r.user.kyc1) && !"SENT_TO_PROVIDER".equals(r.user.kyc1)) {
                r.user.kyc1 = "INCOMPLETE";
                CardHandlers.mailIdentityLink(st, r.user, "identity"); // "We sent you the link": opening it is the check in the browser
            }
            return null;
        };
        s.on("POST", "v2/kyc/start", start);
        // Ondato identity check finished (KYC1 for the wallet): the id is taken as given and reviewed after kycReviewSeconds.
        s.on("POST", "v2/kyc/finished", r -> {
            String id = str(r.json(), "identificationId");
            if (blank(id)) throw bad("identificationId is required");
            if ("WALLETTO".equals(r.q("platform"))) return cardKycFinished(st, r.user);
            // with the identity verified, the IBAN session (after the proof-of-residence address) is the residence check
            if ("IBAN".equals(r.q("platform")) && "APPROVED".equals(r.user.kyc1)) {
                if (!"APPROVED".equals(r.user.kyc2)) {
                    r.user.kyc2 = "SENT_TO_PROVIDER";
                    r.user.kyc2At = now() + st.kycReview * 1000;
                }
                return null;
            }
            if ("APPROVED".equals(r.user.kyc1)) throw bad("Identity is already verified");
            r.user.kyc1 = "SENT_TO_PROVIDER";
            r.user.kyc1At = now() + st.kycReview * 1000;
            return null;
        });
        s.on("POST", "v1/kyc/upload/document", r -> {
            String type = r.q("docType");
            if (blank(type)) throw bad("docType is required");
            keep(st, r, "kyc", type);
            if (RESIDENCE_DOCS.contains(type.toUpperCase(Locale.ROOT)) && !"APPROVED".equals(r.user.kyc2)) {
                r.user.kyc2 = "SENT_TO_PROVIDER"; // proof of residence goes to review
                r.user.kyc2At = now() + st.kycReview * 1000;
            }
            return o("result", "ok");
        });
        s.on("POST", "/v1/rebill/{rebillId}/photo", r -> { keep(st, r, "rebill-" + r.v("rebillId"), "photo"); return null; });
    }

    static JsonObject kycJson(String status, String level) {
        JsonObject j = o("status", status, "level", level);
        if ("REJECTED".equals(status) || "DENIED".equals(status)) { j.addProperty("reason", "NOT_READABLE"); j.addProperty("rejectFormattedMessage", "The document could not be read"); }
        return j;
    }

    /** Marks the card-order identity check (Walletto) as done and issues the cards of paid orders waiting for it. */
    static Object cardKycFinished(State st, State.User u) {
        u.cardKycDone = true;
        for (State.CardReq q : u.requests)
            if (!q.deleted && q.cardId == null && q.done.contains("PAID")) {
                q.done.add("KYC"); // identity done
                q.status = "ACTIVATION";
                st.issueCard(u, q.type, q);
            }
        return o("result", "ok");
    }

    /** Keeps an uploaded file; refuses an empty one. */
    static String keep(State st, Req r, String kind, String type) {
        WalletServer.Part p = r.file();
        if (p == null || p.data.length == 0) throw bad("A file part is required");
        String key = r.user.id + "/" + kind + "/" + type + "/" + (p.filename == null ? "file" : p.filename);
        st.uploads.put(key, p.data);
        r.user.documents.add(type);
        System.out.println("[walletserver] kept document " + key + " (" + p.data.length + " bytes)");
        return key;
    }

    static JsonObject country(State st, String code) {
        for (JsonElement e : st.cfg.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (code.equalsIgnoreCase(str(c, "code")) || code.equalsIgnoreCase(str(c, "isoCode"))) return c;
        }
        return null;
    }

    private static void mailVerification(State st, State.User u) {
        String code = st.issueCode(u, "e-mail verification", 6, true);
        System.out.println("[walletserver] E-mail link: " + st.baseUrl + "v2/mobile/email/verify/" + u.id + "?code=" + code);
    }
}
