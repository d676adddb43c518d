// Routes of the stand-in back-end: sign-in and app version, account balances, profile documents,
// support tickets, closing batches and newsletters (money and fund routes are in MoneyRoutes).
package stub.server;

import stub.server.StubServer.Request;
import stub.server.StubServer.Response;
import stub.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static stub.server.Store.map;
import static stub.server.Store.money;
import static stub.server.Store.time;

final class Routes {

    private Routes() { }

    static void register(StubServer s) {
        Store st = s.store;
        signIn(s, st);
        pages(s);
        balances(s, st);
        MoneyRoutes.register(s, st);
        support(s, st);
    }

    // ---------------------------------------------------------------- sign-in, user, app version

    private static void signIn(StubServer s, Store st) {
        s.route("GET", "/api/latest-app-version", false, r -> Response.data(
                map("latest_app_version", st.latestVersion, "stable_app_version", st.stableVersion)));

        // The sign-in page: lists the seeded users; a link with login=N approves that user.
        s.route("GET", "/oauth/authorize", false, r -> {
            Map<String, String> q = r.query;
            if (!Store.CLIENT_ID.equals(q.get("client_id")) || !Store.REDIRECT_URI.equals(q.get("redirect_uri"))
                    || !"code".equals(q.get("response_type")) || !"S256".equals(q.get("code_challenge_method"))
                    || q.get("code_challenge") == null) {
                return Response.html("Invalid sign-in request", "<p>Unknown client, redirect URI or PKCE method.</p>");
            }
            String state = q.getOrDefault("state", "");
            if (q.containsKey("deny")) {
                return Response.redirect(Store.REDIRECT_URI + "?error=access_denied&state=" + state);
            }
            if (q.containsKey("login")) {
                User u = st.user(parseInt(q.get("login")));
                if (u == null) return Response.html("Sign in", "<p>No such user.</p>");
                String code = Store.randomToken();
                st.codes.put(code, new Store.AuthCode(code, u.login, Store.REDIRECT_URI, q.get("code_challenge"),
                        System.currentTimeMillis() + 600_000));
                return Response.redirect(Store.REDIRECT_URI + "?code=" + code + "&state=" + state);
            }
            StringBuilder body = new StringBuilder("<ul>");
            String base = "/oauth/authorize?" + rawQuery(q);
            for (User u : st.users) {
                body.append("<li><a href=\"").append(base).append("&login=").append(u.login).append("\">")
                        .append(u.name).append(" (").append(u.login).append(")</a></li>");
            }
            body.append("</ul><p><a href=\"").append(base).append("&deny=1\">Cancel</a></p>");
            return Response.html("Sign in", body.toString());
        });

        s.route("POST", "/oauth/token", false, r -> {
            Store.AuthCode code = st.codes.remove(r.field("code"));
            if (!"authorization_code".equals(r.field("grant_type")) || !Store.CLIENT_ID.equals(r.field("client_id"))
                    || code == null || code.expiresAt() < System.currentTimeMillis()
                    || !code.redirectUri().equals(r.field("redirect_uri"))
                    || !code.challenge().equals(challenge(r.field("code_verifier")))) {
                return Response.json(400, map("error", "invalid_grant", "message", "The authorization grant is invalid."));
            }
            String token = st.issueToken(st.user(code.login()));
            return Response.ok(map("token_type", "Bearer", "tokenType", "Bearer", "access_token", token,
                    "accessToken", token, "expires_in", 31536000, "refresh_token", Store.randomToken()));
        });

        s.route("GET", "/api/users/profile", true, r -> Response.data(st.profileJson(r.user)));
        s.route("POST", "/api/users", true, r -> {
            r.user.pushyToken = r.field("pushy_token");
            return Response.data(st.profileJson(r.user));
        });
        s.route("POST", "/api/logout", true, r -> {
            st.tokens.remove(r.header("Authorization").substring(7).trim());
            return Response.message("You have been logged out.");
        });
        // Stand-in of Pushy's device registration (the SDK's enterprise API endpoint https://localhost/pushy),
        // for a test that points the SDK here: Pushy's own cloud can't be reached.
        s.route("POST", "/pushy/register", false, r -> Response.ok(map("token", Store.randomToken(), "auth", Store.randomToken())));
    }

    private static void pages(StubServer s) {
        String[][] pages = {{"/mobile-app", "Download the app"}, {"/terms-of-service", "Terms of service"},
                {"/privacy-policy", "Privacy policy"}, {"/terms-of-deposit", "Terms of deposit"},
                {"/terms-of-withdrawal", "Terms of withdrawal"}};
        for (String[] p : pages) {
            s.route("GET", p[0], false, r -> Response.html(p[1], "<p>" + p[1] + " of this service.</p>"));
        }
        s.route("GET", "/storage/{name}", false, r -> Response.bytes(Store.png(r.param("name")), "image/png"));
    }

    // ---------------------------------------------------------------- account balances

    private static void balances(StubServer s, Store st) {
        String base = "/api/account/balance-histories";
        s.route("GET", base + "/menu", true, r -> {
            User u = r.user;
            List<Map<String, Object>> wallets = new ArrayList<>();
            u.wallets.forEach((c, v) -> wallets.add(map("login", u.login, "currency", c, "amount", money(v))));
            List<Map<String, Object>> trading = new ArrayList<>();
            for (Map<String, Object> t : u.tradingAccounts) {
                trading.add(map("login", t.get("login"), "balance", money((BigDecimal) t.get("balance"))));
            }
            List<Map<String, Object>> pending = new ArrayList<>();
            for (Map<String, Object> h : u.histories) {
                if ("pending".equals(h.get("status")) || "unconfirmed".equals(h.get("status"))) pending.add(h);
            }
            return Response.data(map("account_balances", wallets, "trading_accounts", trading,
                    "pending_balance_histories", pending));
        });
        s.route("GET", base, true, r -> Response.ok(Store.page(r.user.histories, r.page(), base, true)));

        s.route("GET", base + "/currency-conversions/create", true, r -> {
            Map<String, Object> from = map();
            for (String c : r.user.wallets.keySet()) from.put(c, c);
            List<Map<String, Object>> rates = new ArrayList<>();
            for (Object[] rate : RATES) rates.add(map("base", rate[0], "quote", rate[1], "we_buy", rate[2], "we_sell", rate[3]));
            return Response.data(map("select_options", map("to_currency", new ArrayList<>(r.user.wallets.keySet()),
                    "from_currency", from, "currencies", new ArrayList<>(r.user.wallets.keySet()), "currency_rates", rates)));
        });
        s.route("POST", base + "/currency-conversions", true, r -> convert(st, r));
        s.route("PATCH", base + "/currency-conversions/{balance_history}", true, r -> {
            Map<String, Object> h = Store.find(r.user.histories, r.intParam("balancehistory"));
            if (h == null || !String.valueOf(h.get("type")).contains("currency conversion")) return Response.notFound();
            String to = r.field("status");
            if (!"unconfirmed".equals(h.get("status")) || !(to.equals("pending") || to.equals("canceled"))) {
                return Response.invalid("status", "This conversion can no longer be changed.");
            }
            if (to.equals("canceled")) {
                h.put("status", "canceled");
                return Response.message("The conversion was canceled.");
            }
            User u = r.user;
            String fromCurrency = (String) h.get("base_symbol");
            BigDecimal out = new BigDecimal((String) h.get("amount"));
            if (u.wallet(fromCurrency).compareTo(out) < 0) return Response.invalid("amount", "The balance is not enough.");
            BigDecimal in = new BigDecimal((String) h.get("amount_quote"));
            u.wallets.put(fromCurrency, u.wallet(fromCurrency).subtract(out));
            u.wallets.merge((String) h.get("quote_symbol"), in, BigDecimal::add);
            h.put("status", "approved");
            h.put("approved_at", time(0));
            Map<String, Object> pair = st.history(u, "currency conversion in", money(in), "approved");
            pair.put("base_symbol", h.get("quote_symbol"));
            pair.put("rate", h.get("rate"));
            return Response.message("The conversion was confirmed.", "balance_history_id", h.get("id"));
        });

        s.route("POST", base + "/push", true, r -> {
            User u = r.user;
            BigDecimal amount = Store.amount(r.field("amount"));
            if (amount == null) return Response.invalid("amount", "The amount must be greater than 0.");
            if (amount.compareTo(u.wallet("USD")) > 0) return Response.invalid("amount", "The amount exceeds your balance.");
            String otp = st.checkOtp(u, r.field("one_time_passcode"));
            if (otp != null) return Response.invalid("one_time_passcode", otp);
            u.wallets.put("USD", u.wallet("USD").subtract(amount));
            Map<String, Object> h = st.history(u, "push", money(amount), "pending");
            h.put("remark", r.field("remark"));
            st.refunds.put((Integer) h.get("id"), () -> u.wallets.put("USD", u.wallet("USD").add(amount)));
            return Response.message("Your request was submitted.", "balance_history_id", h.get("id"));
        });
        s.route("POST", base + "/pull", true, r -> {
            User u = r.user;
            Map<String, Object> account = u.tradingAccounts.get(0);
            BigDecimal amount = Store.amount(r.field("amount"));
            if (amount == null) return Response.invalid("amount", "The amount must be greater than 0.");
            if (amount.compareTo((BigDecimal) account.get("balance")) > 0) {
                return Response.invalid("amount", "The amount exceeds your MT4 balance.");
            }
            String otp = st.checkOtp(u, r.field("one_time_passcode"));
            if (otp != null) return Response.invalid("one_time_passcode", otp);
            account.put("balance", ((BigDecimal) account.get("balance")).subtract(amount));
            Map<String, Object> h = st.history(u, "pull", money(amount), "pending");
            h.put("remark", r.field("remark"));
            st.refunds.put((Integer) h.get("id"), () -> account.put("balance", ((BigDecimal) account.get("balance")).add(amount)));
            return Response.message("Your request was submitted.", "balance_history_id", h.get("id"));
        });
        s.route("POST", base + "/transfer", true, r -> {
            User u = r.user;
            User to = st.user(parseInt(r.field("login")));
            if (to == null || to == u) return Response.invalid("login", "The selected login is invalid.");
            if (!to.name.equalsIgnoreCase(r.field("beneficiary_name"))) {
                return Response.invalid("beneficiary_name", "The name does not match the login.");
            }
            BigDecimal amount = Store.amount(r.field("amount"));
            if (amount == null) return Response.invalid("amount", "The amount must be greater than 0.");
            if (amount.compareTo(u.wallet("USD")) > 0) return Response.invalid("amount", "The amount exceeds your balance.");
            String otp = st.checkOtp(u, r.field("one_time_passcode"));
            if (otp != null) return Response.invalid("one_time_passcode", otp);
            u.wallets.put("USD", u.wallet("USD").subtract(amount));
            to.wallets.put("USD", to.wallet("USD").add(amount));
            Map<String, Object> out = st.history(u, "transfer to " + to.login, money(amount), "approved");
            out.putAll(map("beneficiary_name", to.name, "beneficiary_remark", r.field("beneficiary_remark"), "remark", r.field("remark")));
            Map<String, Object> in = st.history(to, "transfer from " + u.login, money(amount), "approved");
            in.putAll(map("beneficiary_name", u.name, "remark", r.field("beneficiary_remark")));
            return Response.message("The transfer was completed.", "balance_history_id", out.get("id"));
        });

        s.route("GET", base + "/{balance_history}", true, r -> {
            Map<String, Object> h = Store.find(r.user.histories, r.intParam("balancehistory"));
            return h == null ? Response.notFound() : Response.data(h);
        });
        s.route("PATCH", base + "/{balance_history}", true, r -> {
            Map<String, Object> h = Store.find(r.user.histories, r.intParam("balancehistory"));
            if (h == null) return Response.notFound();
            if (!"canceled".equals(r.field("status")) || !"pending".equals(h.get("status"))
                    || String.valueOf(h.get("type")).contains("currency conversion")) {
                return Response.invalid("status", "This request can no longer be canceled.");
            }
            h.put("status", "canceled");
            Runnable refund = st.refunds.remove((Integer) h.get("id"));
            if (refund != null) refund.run();
            return Response.message("The request was canceled.");
        });
    }

    /** base, quote, we buy (base → quote), we sell (quote → base). */
    private static final Object[][] RATES = {
            {"USD", "EUR", 0.91, 0.93}, {"USD", "JPY", 148.0, 152.0}, {"EUR", "JPY", 160.0, 165.0}};

    /** How much `to` one unit of `from` gives, or null when no rate links them. */
    private static BigDecimal rate(String from, String to) {
        for (Object[] r : RATES) {
            if (r[0].equals(from) && r[1].equals(to)) return BigDecimal.valueOf((Double) r[2]);
            if (r[0].equals(to) && r[1].equals(from)) {
                return BigDecimal.ONE.divide(BigDecimal.valueOf((Double) r[3]), 8, RoundingMode.HALF_UP);
            }
        }
        return null;
    }

    /**
     * A conversion waits unconfirmed; "debit" gives the amount to pay, "credit" the amount to get.
     * The other side is rounded up to the cent, as the app shows it before the user confirms.
     */
    private static Response convert(Store st, Request r) {
        User u = r.user;
        String from = currency(r.field("from_currency"));
        String to = currency(r.field("to_currency"));
        if (!u.wallets.containsKey(from)) return Response.invalid("from_currency", "The selected currency is invalid.");
        if (!u.wallets.containsKey(to) || to.equals(from)) return Response.invalid("to_currency", "The selected currency is invalid.");
        BigDecimal rate = rate(from, to);
        if (rate == null) return Response.invalid("rate", "No rate for this pair.");
        String type = r.field("type").toLowerCase();
        if (!List.of("debit", "credit").contains(type)) return Response.invalid("type", "The selected type is invalid.");
        BigDecimal amount = Store.amount(r.field("amount"));
        if (amount == null) return Response.invalid("amount", "The amount must be greater than 0.");
        BigDecimal out = type.equals("debit") ? amount : amount.divide(rate, 2, RoundingMode.CEILING);
        BigDecimal in = type.equals("debit") ? amount.multiply(rate).setScale(2, RoundingMode.CEILING) : amount;
        if (out.compareTo(u.wallet(from)) > 0) return Response.invalid("amount", "The amount exceeds your balance.");
        Map<String, Object> h = st.history(u, "currency conversion out", money(out), "unconfirmed");
        h.putAll(map("amount_quote", money(in), "rate", rate.setScale(6, RoundingMode.HALF_UP).toPlainString(),
                "rate_base", from, "rate_quote", to, "base_symbol", from, "quote_symbol", to, "confirmation", true));
        return Response.message("Please confirm the conversion.", "balance_history_id", h.get("id"));
    }

    private static String currency(String keyOrLabel) {
        String t = keyOrLabel.trim().toUpperCase();
        return t.length() > 3 ? t.substring(0, 3) : t;
    }

    // ---------------------------------------------------------------- documents, tickets, closing, discover

    private static void support(StubServer s, Store st) {
        String docs = "/api/account/documents";
        s.route("GET", docs, true, r -> Response.data(r.user.documents));
        s.route("POST", docs, true, r -> {
            if (r.files.isEmpty()) return Response.invalid("files", "Please choose a file.");
            r.user.documents.add(0, st.document(r.files.get(0), "identity"));
            return Response.message("The document was uploaded.");
        });
        s.route("GET", docs + "/{documentId}", true, r -> download(st, r.user.documents, r.intParam("documentId")));
        s.route("PATCH", docs + "/{documentId}", true, r -> {
            Map<String, Object> d = Store.find(r.user.documents, r.intParam("documentId"));
            if (d == null) return Response.notFound();
            if (!"canceled".equals(r.field("status")) || !"pending".equals(d.get("status")) || Boolean.TRUE.equals(d.get("is_locked"))) {
                return Response.invalid("status", "This document can no longer be canceled.");
            }
            d.put("status", "canceled");
            return Response.message("The document was canceled.");
        });

        String tickets = "/api/support/support-tickets";
        s.route("GET", tickets, true, r -> Response.ok(Store.page(r.user.tickets, r.page(), tickets, true)));
        s.route("GET", tickets + "/create", true, r -> Response.data(map("select_options", map("keywords", KEYWORDS))));
        s.route("POST", tickets, true, r -> {
            if (r.field("title").isEmpty()) return Response.invalid("title", "The title field is required.");
            if (r.field("message").isEmpty() || !KEYWORDS.contains(r.field("keywords"))) {
                return Response.json(422, map("message", "The type and message fields are required."));
            }
            List<Map<String, Object>> documents = new ArrayList<>();
            for (StubServer.Part p : r.files) documents.add(st.document(p, "support"));
            Map<String, Object> t = map("id", st.nextId(), "title", r.field("title"), "keywords", r.field("keywords"),
                    "status", "open", "is_read", true, "last_reply", "client", "priority", 1, "escalation", 0,
                    "is_flagged", false, "user", st.userJson(r.user), "last_reply_at", time(0), "read_at", time(0),
                    "resolved_at", null, "closed_at", null, "system_remark", null, "created_at", time(0), "updated_at", time(0));
            List<Map<String, Object>> posts = new ArrayList<>();
            posts.add(st.post(r.user, r.field("message"), "user", documents));
            t.put("support_posts", posts);
            t.put("support_posts_count", 1);
            r.user.tickets.add(0, t);
            return Response.message("Your ticket was submitted.");
        });
        s.route("GET", tickets + "/{id}", true, r -> {
            Map<String, Object> t = Store.find(r.user.tickets, r.intParam("id"));
            if (t == null) return Response.notFound();
            t.put("is_read", true);
            t.put("read_at", time(0));
            return Response.data(t);
        });
        s.route("POST", tickets + "/{id}/support-posts", true, r -> {
            Map<String, Object> t = Store.find(r.user.tickets, r.intParam("id"));
            if (t == null) return Response.notFound();
            if ("closed".equals(t.get("status"))) return Response.json(422, map("message", "This ticket is closed."));
            if (r.field("message").isEmpty() && r.files.isEmpty()) {
                return Response.json(422, map("message", "The message field is required."));
            }
            List<Map<String, Object>> documents = new ArrayList<>();
            for (StubServer.Part p : r.files) documents.add(st.document(p, "support"));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> posts = (List<Map<String, Object>>) t.get("support_posts");
            posts.add(st.post(r.user, r.field("message"), "user", documents));
            if ("resolved".equals(t.get("status"))) t.put("status", "open");
            t.putAll(map("last_reply", "client", "last_reply_at", time(0), "updated_at", time(0),
                    "support_posts_count", posts.size()));
            r.user.tickets.remove(t);
            r.user.tickets.add(0, t);
            return Response.message("Your reply was sent.");
        });
        s.route("GET", tickets + "/{ticket}/support-posts/{post}/documents/{document}", true, r -> {
            Map<String, Object> t = Store.find(r.user.tickets, r.intParam("ticket"));
            if (t == null) return Response.notFound();
            @SuppressWarnings("unchecked")
            Map<String, Object> post = Store.find((List<Map<String, Object>>) t.get("support_posts"), r.intParam("post"));
            if (post == null) return Response.notFound();
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> documents = (List<Map<String, Object>>) post.get("documents");
            return download(st, documents, r.intParam("document"));
        });

        String closing = "/api/account/closing-batches";
        s.route("GET", closing, true, r -> Response.ok(Store.page(r.user.closingBatches, r.page(), closing, false)));
        s.route("GET", closing + "/{id}", true, r -> {
            Map<String, Object> b = Store.find(r.user.closingBatches, r.intParam("id"));
            return b == null ? Response.notFound() : Response.data(b);
        });
        s.route("GET", closing + "/{id}/batch-items", true, r -> {
            Map<String, Object> b = Store.find(r.user.closingBatches, r.intParam("id"));
            if (b == null) return Response.notFound();
            Map<String, Object> data = map();
            for (String k : List.of("ungrouped_batch_items", "community_trading_provider_batch_items",
                    "community_trading_commission_no_level_batch_items")) {
                data.put(k, k.startsWith("ungrouped") ? batchItems(st, b, "Rebates", 1) : batchItems(st, b, null, 0));
            }
            for (String k : List.of("plan_level_batch_items", "community_trading_commission_batch_items",
                    "plan_self_trade_batch_items", "plan_trading_level_batch_items", "plan_qib_batch_items",
                    "plan_aib_batch_items", "plan_qib_leadership_pool_batch_items")) {
                data.put(k, k.equals("plan_level_batch_items") ? List.of(batchItems(st, b, "Level 1", 2)) : List.of());
            }
            return Response.data(data);
        });

        String news = "/api/account/newsletters";
        s.route("GET", news, true, r -> Response.ok(Store.page(st.newsletters, r.page(), news, false)));
    }

    /** Ticket types; the app's ticket_condition_type* strings hold the same values. */
    static final List<String> KEYWORDS = List.of("general", "application", "deposit issue", "withdrawal issue",
            "accounting", "fund management", "community trading", "partnership", "cointify");

    private static Map<String, Object> batchItems(Store st, Map<String, Object> batch, String header, int count) {
        List<Map<String, Object>> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < count; i++) {
            BigDecimal amount = new BigDecimal((String) batch.get("amount")).divide(BigDecimal.valueOf(count), 2, RoundingMode.HALF_UP);
            total = total.add(amount);
            items.add(map("id", st.nextId(), "amount", money(amount), "investor", "Investor " + (i + 1),
                    "type", batch.get("type"), "remark", null));
        }
        return map("panel_header", header, "panel_tag", header == null ? null : "default", "rate", 0.5f, "level", 1,
                "range_from", 0f, "range_to", 1000f, "batch_items", items.isEmpty() ? null : items, "total_amount", money(total));
    }

    /** The stored bytes of a document of that list. */
    static Response download(Store st, List<Map<String, Object>> documents, int id) {
        Store.Blob b = Store.find(documents, id) == null ? null : st.blobs.get(id);
        return b == null ? Response.notFound() : Response.bytes(b.bytes(), b.mimeType());
    }

    private static String challenge(String verifier) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private static String rawQuery(Map<String, String> q) {
        StringBuilder sb = new StringBuilder();
        q.forEach((k, v) -> {
            if (k.equals("login") || k.equals("deny")) return;
            if (sb.length() > 0) sb.append('&');
            sb.append(k).append('=').append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8));
        });
        return sb.toString();
    }
}
