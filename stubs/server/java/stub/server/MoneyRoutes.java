// Routes of the stand-in back-end for deposits, withdrawals, bank accounts, fund management and PAMM.
package stub.server;

import stub.server.StubServer.Part;
import stub.server.StubServer.Request;
import stub.server.StubServer.Response;
import stub.server.Store.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.Store.map;
import static stub.server.Store.money;
import static stub.server.Store.time;

public final class MoneyRoutes {

    private MoneyRoutes() { }

    static void register(StubServer s, Store st) {
        deposits(s, st);
        withdrawals(s, st);
        banks(s, st);
        funds(s, st);
    }

    // ---------------------------------------------------------------- deposits

    private static final Map<String, String[]> GATEWAYS = new LinkedHashMap<>();

    static {
        GATEWAYS.put("visa", new String[]{"cards", "Cards", "Visa", "false"});
        GATEWAYS.put("mastercard", new String[]{"cards", "Cards", "Mastercard", "true"});
        GATEWAYS.put("usdt", new String[]{"crypto", "Crypto", "USDT", "false"});
    }

    private static void deposits(StubServer s, Store st) {
        String base = "/api/account/deposits";
        s.route("GET", base, true, r -> Response.ok(Store.page(r.user.deposits, r.page(), base, true)));
        s.route("GET", base + "/online-deposit", true, r -> {
            Map<String, Object> categories = new LinkedHashMap<>();
            GATEWAYS.forEach((key, g) -> {
                @SuppressWarnings("unchecked")
                Map<String, Object> cat = (Map<String, Object>) categories.computeIfAbsent(g[0],
                        k -> map("category", g[1], "payment_gateways", new ArrayList<>()));
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) cat.get("payment_gateways");
                list.add(map("title", g[2], "logo_url", "https://localhost/storage/" + key + ".png",
                        "url", base + "/online-deposit/" + key, "is_new", key.equals("usdt"), "is_maintenance", Boolean.parseBoolean(g[3])));
            });
            return Response.data(categories);
        });
        // The gateway's url: opens a pending online deposit and answers its one-time payment page.
        s.route("GET", base + "/online-deposit/{gateway}", true, r -> {
            String[] g = GATEWAYS.get(r.param("gateway"));
            if (g == null || Boolean.parseBoolean(g[3])) return Response.notFound();
            String token = Store.randomToken();
            Map<String, Object> d = map("id", st.nextId(), "services_terminal", g[2], "amount", "0.00", "type", "online",
                    "status", "pending", "cancelable", false, "reason", null,
                    "deposit_proof_of_transactions", new ArrayList<>(), "created_at", time(0), "approved_at", null);
            r.user.deposits.add(0, d);
            PAYMENTS.put(token, d);
            return Response.ok(map("status", "success", "redirect_url", "https://localhost/pay/" + token));
        });
        s.route("GET", "/pay/{token}", false, r -> {
            Map<String, Object> d = PAYMENTS.get(r.param("token"));
            return d == null ? Response.html("Payment", "<p>This payment link is no longer valid.</p>")
                    : Response.html("Payment", "<p>Deposit #" + d.get("id") + " through " + d.get("services_terminal") + ".</p>");
        });
        s.route("GET", base + "/bank-wire/create", true, r -> {
            Map<String, Object> terminals = map();
            for (Map<String, Object> t : r.user.tradingAccounts) terminals.put("mt4_" + t.get("login"), "MT4 (" + t.get("login") + ")");
            return Response.data(map("select_options", map("service_terminals", terminals)));
        });
        s.route("POST", base + "/bank-wire", true, r -> {
            BigDecimal amount = Store.amount(r.field("amount"));
            if (amount == null) return Response.invalid("amount", "The amount must be greater than 0.");
            if (r.field("service_terminal").isEmpty() || r.field("login").isEmpty()) {
                return Response.invalid("service_terminal", "Please choose a service terminal.");
            }
            Map<String, Object> d = map("id", st.nextId(), "services_terminal",
                    r.field("service_terminal") + " (" + r.field("login") + ")", "amount", money(amount), "type", "bank_wire",
                    "status", "pending", "cancelable", true, "reason", null,
                    "deposit_proof_of_transactions", new ArrayList<>(), "created_at", time(0), "approved_at", null);
            r.user.deposits.add(0, d);
            return Response.message("Your deposit was created.", "deposit_id", d.get("id"));
        });
        s.route("GET", base + "/{id}", true, r -> {
            Map<String, Object> d = Store.find(r.user.deposits, r.intParam("id"));
            return d == null ? Response.notFound() : Response.data(d);
        });
        s.route("PATCH", base + "/{depositId}", true, r -> {
            Map<String, Object> d = Store.find(r.user.deposits, r.intParam("depositId"));
            if (d == null) return Response.notFound();
            if (!"cancel".equals(r.field("status")) || !"pending".equals(d.get("status")) || !Boolean.TRUE.equals(d.get("cancelable"))) {
                return Response.invalid("status", "This deposit can no longer be canceled.");
            }
            d.put("status", "canceled");
            d.put("cancelable", false);
            return Response.message("The deposit was canceled.");
        });

        String pot = base + "/{deposit}/deposit-proof-of-transactions";
        s.route("GET", pot + "/create", true, r -> {
            List<Map<String, Object>> countries = new ArrayList<>();
            for (Map<String, Object> c : st.countries()) {
                countries.add(map("id", c.get("id"), "code", c.get("code"), "prefix", null, "name", c.get("name"), "suffix", null,
                        "alternative", null, "native_name", c.get("name"), "phone_country_code", null, "is_cysec_regulated", false,
                        "should_redirect_to", null, "should_remove_fund_management_content", false,
                        "should_remove_community_trading_content", false, "is_blacklisted", 0, "should_validate_state", false,
                        "states", null, "is_consent_letter_for_account_opening_required", false, "regulator_name", null,
                        "is_restricted", false, "created_at", time(-9000), "updated_at", time(-9000), "display_name", c.get("name")));
            }
            return Response.data(map("select_options", map("default_country_id", 1, "countries", countries,
                    "transaction_types", map("bank_transfer", "Bank transfer", "telegraphic_transfer", "Telegraphic transfer"))));
        });
        s.route("POST", pot, true, r -> {
            Map<String, Object> d = Store.find(r.user.deposits, r.intParam("deposit"));
            if (d == null) return Response.notFound();
            if (!"bank_wire".equals(d.get("type"))) return Response.invalid("deposit_status", "Only bank wire deposits take proofs.");
            if (r.field("transaction_type").isEmpty()) return Response.invalid("transaction_type", "The transaction type field is required.");
            int country = Routes.parseInt(r.field("sending_bank_country_id"));
            if (country < 1 || country > 4) return Response.invalid("sending_bank_country_id", "The sending bank country is invalid.");
            if (r.field("sending_bank_name").isEmpty()) return Response.invalid("sending_bank_name", "The sending bank name field is required.");
            try {
                LocalDate.parse(r.field("transaction_at"));
            } catch (DateTimeParseException e) {
                return Response.invalid("transaction_at", "The transaction date is invalid.");
            }
            if (r.files.isEmpty()) return Response.invalid("files", "Please attach at least one file.");
            List<Map<String, Object>> documents = new ArrayList<>();
            for (Part p : r.files) documents.add(st.document(p, "proof_of_transaction"));
            Map<String, Object> proof = map("id", st.nextId(), "sending_bank_country", st.country(country).get("name"),
                    "sending_bank_name", r.field("sending_bank_name"),
                    "transaction_reference_number", r.field("transaction_reference_number"),
                    "transaction_type", r.field("transaction_type"), "remark", r.field("remark"), "documents", documents,
                    "transaction_at", r.field("transaction_at") + " 00:00:00");
            proofs(d).add(proof);
            return Response.message("Your proof of transaction was submitted.", "deposit_proof_of_transaction_id", proof.get("id"));
        });
        s.route("POST", pot + "/{proof}/documents", true, r -> {
            Map<String, Object> proof = proof(r);
            if (proof == null) return Response.notFound();
            if (r.files.isEmpty()) return Response.invalid("files", "Please attach at least one file.");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> documents = (List<Map<String, Object>>) proof.get("documents");
            for (Part p : r.files) documents.add(st.document(p, "proof_of_transaction"));
            return Response.message("The documents were uploaded.", "deposit_proof_of_transaction_id", proof.get("id"));
        });
        s.route("GET", pot + "/{proof}", true, r -> {
            Map<String, Object> proof = proof(r);
            return proof == null ? Response.notFound() : Response.data(proof);
        });
        s.route("GET", pot + "/{proof}/documents/{document}", true, r -> {
            Map<String, Object> proof = proof(r);
            if (proof == null) return Response.notFound();
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> documents = (List<Map<String, Object>>) proof.get("documents");
            return Routes.download(st, documents, r.intParam("document"));
        });
    }

    private static final Map<String, Map<String, Object>> PAYMENTS = new java.util.concurrent.ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> proofs(Map<String, Object> deposit) {
        return (List<Map<String, Object>>) deposit.get("deposit_proof_of_transactions");
    }

    private static Map<String, Object> proof(Request r) {
        Map<String, Object> d = Store.find(r.user.deposits, r.intParam("deposit"));
        return d == null ? null : Store.find(proofs(d), r.intParam("proof"));
    }

    // ---------------------------------------------------------------- withdrawals

    private static void withdrawals(StubServer s, Store st) {
        String base = "/api/account/withdrawals";
        s.route("GET", base + "/create", true, r -> {
            Map<String, Object> from = map("wallet", "Trader room (USD)");
            for (Map<String, Object> t : r.user.tradingAccounts) from.put("mt4_" + t.get("login"), "MT4 (" + t.get("login") + ")");
            List<Map<String, Object>> usable = new ArrayList<>();
            for (Map<String, Object> b : r.user.banks) if (verified(b)) usable.add(b);
            // The app appends its own "Other" entry (withdrawal_create_other) to these reasons.
            return Response.ok(map("select_options", map("withdrawal_from", from, "user_banks", usable,
                    "reason_of_withdrawals", List.of("Profit taking", "Personal expenses"))));
        });
        s.route("POST", base, true, r -> {
            User u = r.user;
            String from = r.field("withdrawal_from").isEmpty() ? "wallet" : r.field("withdrawal_from");
            Map<String, Object> account = null;
            for (Map<String, Object> t : u.tradingAccounts) if (from.equals("mt4_" + t.get("login"))) account = t;
            if (!from.equals("wallet") && account == null) return Response.invalid("withdrawal_from", "The selected source is invalid.");
            BigDecimal amount = Store.amount(r.field("amount"));
            if (amount == null) return Response.invalid("amount", "The amount must be greater than 0.");
            BigDecimal available = account == null ? u.wallet("USD") : (BigDecimal) account.get("balance");
            if (amount.compareTo(available) > 0) return Response.invalid("amount", "The amount exceeds your balance.");
            Map<String, Object> bank = Store.find(u.banks, Routes.parseInt(r.field("user_bank_id")));
            if (bank == null || !verified(bank)) return Response.invalid("user_bank_id", "Please choose a verified bank account.");
            if (r.field("reason_of_withdrawal").isEmpty()) return Response.invalid("reason_of_withdrawal", "The reason field is required.");
            if (r.field("reason_of_withdrawal").equals("Other") && r.field("other_reason_of_withdrawal").isEmpty()) {
                return Response.invalid("other_reason_of_withdrawal", "Please tell the reason.");
            }
            String otp = st.checkOtp(u, r.field("one_time_passcode"));
            if (otp != null) return Response.invalid("one_time_passcode", otp);
            List<Map<String, Object>> documents = new ArrayList<>();
            for (Part p : r.files) documents.add(st.document(p, "withdrawal"));
            String reason = r.field("reason_of_withdrawal").equals("Other") ? r.field("other_reason_of_withdrawal") : r.field("reason_of_withdrawal");
            Map<String, Object> w = map("id", st.nextId(), "amount", money(amount), "remark", r.field("remark"), "reason", null,
                    "reason_of_withdrawal", reason, "documents", documents, "status", "pending", "user_bank", bank,
                    "created_at", time(0), "approved_at", null);
            u.withdrawals.add(0, w);
            Map<String, Object> source = account;
            if (source == null) {
                u.wallets.put("USD", u.wallet("USD").subtract(amount));
                st.refunds.put((Integer) w.get("id"), () -> u.wallets.put("USD", u.wallet("USD").add(amount)));
            } else {
                source.put("balance", ((BigDecimal) source.get("balance")).subtract(amount));
                st.refunds.put((Integer) w.get("id"), () -> source.put("balance", ((BigDecimal) source.get("balance")).add(amount)));
            }
            return Response.message("Your withdrawal request was submitted.");
        });
        s.route("GET", base, true, r -> Response.ok(Store.page(r.user.withdrawals, r.page(), base, true)));
        s.route("GET", base + "/{id}", true, r -> {
            Map<String, Object> w = Store.find(r.user.withdrawals, r.intParam("id"));
            return w == null ? Response.notFound() : Response.data(w);
        });
        s.route("PATCH", base + "/{withdrawalId}", true, r -> {
            Map<String, Object> w = Store.find(r.user.withdrawals, r.intParam("withdrawalId"));
            if (w == null) return Response.notFound();
            if (!"cancel".equals(r.field("status")) || !"pending".equals(w.get("status"))) {
                return Response.invalid("status", "This withdrawal can no longer be canceled.");
            }
            w.put("status", "canceled");
            Runnable refund = st.refunds.remove((Integer) w.get("id"));
            if (refund != null) refund.run();
            return Response.message("The withdrawal was canceled.");
        });
        s.route("POST", base + "/{withdrawalId}/documents", true, r -> {
            Map<String, Object> w = Store.find(r.user.withdrawals, r.intParam("withdrawalId"));
            if (w == null) return Response.notFound();
            if (!"pending".equals(w.get("status"))) return Response.invalid("files", "Documents can only be added while pending.");
            if (r.files.isEmpty()) return Response.invalid("files", "Please attach at least one file.");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> documents = (List<Map<String, Object>>) w.get("documents");
            for (Part p : r.files) documents.add(st.document(p, "withdrawal"));
            return Response.message("The documents were uploaded.");
        });
        s.route("GET", base + "/{withdrawalId}/documents/{documentId}", true, r -> {
            Map<String, Object> w = Store.find(r.user.withdrawals, r.intParam("withdrawalId"));
            if (w == null) return Response.notFound();
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> documents = (List<Map<String, Object>>) w.get("documents");
            return Routes.download(st, documents, r.intParam("documentId"));
        });
    }

    private static boolean verified(Map<String, Object> bank) {
        return !Boolean.TRUE.equals(bank.get("is_required_email_verification")) || bank.get("client_verified_at") != null;
    }

    // ---------------------------------------------------------------- bank accounts

    private static void banks(StubServer s, Store st) {
        String base = "/api/account/user-banks";
        s.route("GET", base, true, r -> Response.ok(Store.page(r.user.banks, r.page(), base, true)));
        s.route("GET", base + "/create", true, r -> Response.ok(map("select_options", map("countries", st.countries(),
                "bank_account_currency_codes", List.of("USD", "EUR", "AUD", "CNY")))));
        s.route("POST", base, true, r -> {
            String type = r.field("type");
            List<String> required = new ArrayList<>(List.of("name"));
            Map<String, Object> country = null;
            switch (type) {
                case "fiat" -> {
                    int id = Routes.parseInt(r.field("bank_country_id"));
                    if (id < 1 || id > 4) return Response.invalid("bank_country_id", "The bank country field is required.");
                    country = st.country(id);
                    required.addAll(List.of("bank_name", "bank_account_number", "beneficiary_name", "bank_address",
                            "bank_account_currency_code", "swift_code"));
                    switch ((String) country.get("code")) {
                        case "US" -> required.add("routing_number");
                        case "CN" -> required.addAll(List.of("cn_state", "cn_city", "cn_branch"));
                        case "AU" -> required.add("australian_bsb_code");
                        default -> { }
                    }
                }
                case "usdt_erc20" -> required.add("erc20_address");
                case "usdt_trc20" -> required.add("trc20_address");
                default -> {
                    return Response.invalid("type", "The selected type is invalid.");
                }
            }
            for (String f : required) {
                if (r.field(f).isEmpty()) return Response.invalid(f, "The " + f.replace('_', ' ') + " field is required.");
            }
            Map<String, Object> bank = map("id", st.nextId(), "nickname", r.field("name"), "type", type, "bank_country", country,
                    "is_required_email_verification", true, "client_verified_at", null, "created_at", time(0));
            for (String f : List.of("bank_name", "erc20_address", "trc20_address", "bank_address", "bank_account_number",
                    "international_bank_account_number", "beneficiary_name", "swift_code", "routing_number",
                    "australian_bsb_code", "bank_account_currency_code", "cn_state", "cn_city", "cn_branch")) {
                bank.put(f, r.field(f).isEmpty() ? null : r.field(f));
            }
            r.user.banks.add(0, bank);
            return Response.message("The bank account was added.");
        });
        s.route("GET", base + "/{id}", true, r -> {
            Map<String, Object> b = Store.find(r.user.banks, r.intParam("id"));
            return b == null ? Response.notFound() : Response.data(b);
        });
        s.route("DELETE", base + "/{id}", true, r -> {
            Map<String, Object> b = Store.find(r.user.banks, r.intParam("id"));
            if (b == null) return Response.notFound();
            for (Map<String, Object> w : r.user.withdrawals) {
                if ("pending".equals(w.get("status")) && w.get("user_bank") == b) {
                    return Response.invalid("status", "This bank account is used by a pending withdrawal.");
                }
            }
            r.user.banks.remove(b);
            return Response.message("The bank account was deleted.");
        });
        s.route("POST", base + "/{userBankId}/client-verifications", true, r -> {
            Map<String, Object> b = Store.find(r.user.banks, r.intParam("userBankId"));
            if (b == null) return Response.notFound();
            if (b.get("client_verified_at") != null) return Response.invalid("client_verified_at", "This bank account is verified.");
            String[] last = r.user.verificationCodes.get(r.intParam("userBankId"));
            if (last != null && System.currentTimeMillis() - Long.parseLong(last[1]) < 60_000) {
                return Response.invalid("client_verification_last_sent_at", "Please wait a minute before asking for another code.");
            }
            String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
            r.user.verificationCodes.put(r.intParam("userBankId"), new String[]{code, String.valueOf(System.currentTimeMillis())});
            System.out.println("Verification code for bank account " + b.get("id") + " of " + r.user.login + ": " + code);
            return Response.message("A verification code was sent to your e-mail address.");
        });
        s.route("PATCH", base + "/{userBankId}/client-verifications", true, r -> {
            Map<String, Object> b = Store.find(r.user.banks, r.intParam("userBankId"));
            if (b == null) return Response.notFound();
            if (b.get("client_verified_at") != null) return Response.invalid("client_verified_at", "This bank account is verified.");
            String[] last = r.user.verificationCodes.get(r.intParam("userBankId"));
            if (last == null || System.currentTimeMillis() - Long.parseLong(last[1]) > 600_000
                    || !last[0].equals(r.field("client_verification_code"))) {
                return Response.invalid("client_verification_code", "The verification code is invalid.");
            }
            r.user.verificationCodes.remove(r.intParam("userBankId"));
            b.put("client_verified_at", time(0));
            b.put("is_required_email_verification", false);
            return Response.message("The bank account was verified.");
        });
    }

    /** The code last sent for a bank account (there is no mail here). */
    public static String verificationCode(Store st, int login, int bankId) {
        String[] c = st.user(login).verificationCodes.get(bankId);
        return c == null ? null : c[0];
    }

    // ---------------------------------------------------------------- fund management and PAMM

    private static void funds(StubServer s, Store st) {
        String managers = "/api/account/fund-managers";
        s.route("GET", managers, true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> fm : st.fundManagers) list.add(manager(r.user, fm));
            return Response.ok(Store.page(list, r.page(), managers, true));
        });
        s.route("GET", managers + "/{slug}", true, r -> {
            Map<String, Object> fm = managerBySlug(st, r.user, r.param("slug"));
            return fm == null ? Response.notFound() : Response.ok(map("data", fm, "fundManager", fm));
        });
        s.route("POST", managers + "/{slug}/lpoa", true, r -> {
            if (managerBySlug(st, r.user, r.param("slug")) == null) return Response.notFound();
            if (r.user.signedLpoa.containsKey(r.param("slug"))) return Response.json(422, map("message", "The agreement is signed already."));
            r.user.signedLpoa.put(r.param("slug"), map("created_at", time(0), "updated_at", time(0)));
            return Response.message("The agreement was signed.");
        });
        s.route("GET", managers + "/{slug}/fund-attachments/create", true, r -> managerBySlug(st, r.user, r.param("slug")) == null
                ? Response.notFound()
                : Response.ok(map("attachment_terms_and_conditions", "<p>Attached funds are traded by the fund manager. Profits are shared as agreed.</p>")));
        s.route("POST", managers + "/{slug}/fund-attachments", true, r -> {
            User u = r.user;
            Map<String, Object> fm = managerBySlug(st, u, r.param("slug"));
            if (fm == null) return Response.notFound();
            if (fm.get("fund_agreement") == null) return Response.json(422, map("message", "Please sign the agreement first."));
            BigDecimal amount = Store.amount(r.field("amount"));
            BigDecimal min = new BigDecimal((String) fm.get("attachment_minimum_amount"));
            BigDecimal max = new BigDecimal((String) fm.get("attachment_maximum_amount"));
            BigDecimal step = new BigDecimal((String) fm.get("attachment_step_amount"));
            if (amount == null || amount.compareTo(min) < 0 || amount.compareTo(max) > 0 || amount.remainder(step).signum() != 0) {
                return Response.invalid("amount", "The amount must be between " + min + " and " + max + " in steps of " + step + ".");
            }
            if (amount.compareTo(u.wallet("USD")) > 0) return Response.invalid("amount", "The amount exceeds your balance.");
            u.wallets.put("USD", u.wallet("USD").subtract(amount));
            Map<String, Object> a = map("id", st.nextId(), "amount", money(amount), "fund_manager", fm, "status", "attach_pending",
                    "reason", null, "attach_requested_at", time(0), "attached_at", null, "detach_requested_at", null,
                    "detached_at", null, "first_sharing_at", null, "first_sharing_matured_at", null, "amount_detached", null,
                    "fixed_capital_deduction_amount", null, "amount_deduct_loss", null, "amount_deduct_immature", null,
                    "first_sharing_amount", null, "first_profit_sharing_current_maturity", 0,
                    "first_profit_sharing_maturity_state", null, "updated_at", time(0));
            u.attachments.add(0, a);
            st.refunds.put((Integer) a.get("id"), () -> u.wallets.put("USD", u.wallet("USD").add(amount)));
            return Response.message("Your attachment request was submitted.");
        });
        s.route("GET", "/api/account/fund-attachments", true, r -> {
            String slug = r.query.get("fund_manager_slug");
            List<String> statuses = GROUPS.get(r.query.getOrDefault("status", ""));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : r.user.attachments) {
                @SuppressWarnings("unchecked")
                Map<String, Object> fm = (Map<String, Object>) a.get("fund_manager");
                if (slug != null && !slug.equals(fm.get("slug"))) continue;
                if (statuses != null && !statuses.contains(a.get("status"))) continue;
                list.add(a);
            }
            return Response.ok(Store.page(list, r.page(), "/api/account/fund-attachments", true));
        });
        s.route("GET", managers + "/{slug}/fund-attachments/{id}", true, r -> {
            Map<String, Object> a = attachment(r);
            return a == null ? Response.notFound() : Response.ok(map("data", a,
                    "detachment_terms_and_conditions", "<p>Detached funds return to your wallet after the buffer days.</p>"));
        });
        s.route("PATCH", managers + "/{slug}/fund-attachments/{id}", true, r -> {
            Map<String, Object> a = attachment(r);
            if (a == null) return Response.notFound();
            String to = r.field("status");
            if ("attached".equals(a.get("status")) && to.equals("detach_pending")) {
                a.putAll(map("status", "detach_pending", "detach_requested_at", time(0), "updated_at", time(0)));
            } else if ("attach_pending".equals(a.get("status")) && to.equals("attach_canceled")) {
                a.putAll(map("status", "attach_canceled", "updated_at", time(0)));
                Runnable refund = st.refunds.remove((Integer) a.get("id"));
                if (refund != null) refund.run();
            } else {
                return Response.invalid("status", "This attachment can't change to that status.");
            }
            return Response.message("The attachment was updated.");
        });

        s.route("GET", "/api/account/pamm/overview/investment", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> fm : st.fundManagers) {
                // The app reads only the names (the PAMM orders filter).
                list.add(map("name", fm.get("name")));
            }
            return Response.data(map("fund_managers", list));
        });
        s.route("GET", "/api/account/pamm/orders", true, r -> {
            String manager = r.query.get("fund_manager");
            String from = r.query.get("closed_from");
            String until = r.query.get("closed_until");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : st.pammOrders) {
                String day = ((String) o.get("closed_at")).substring(0, 10);
                if (manager != null && !manager.equals(o.get("fund_manager"))) continue;
                if (from != null && day.compareTo(from) < 0) continue;
                if (until != null && day.compareTo(until) > 0) continue;
                list.add(o);
            }
            double balance = 10000;
            for (Map<String, Object> o : list) balance += Double.parseDouble((String) o.get("profit"));
            Map<String, Object> page = Store.page(list, r.page(), "/api/account/pamm/orders", true);
            page.put("summary", map("current_balance", balance, "currentBalance", balance));
            return Response.ok(page);
        });
        s.route("GET", managers + "/{slug}/copied-trades/{copied_trade}", true, r -> {
            for (Map<String, Object> o : st.pammOrders) {
                if (o.get("fund_manager_slug").equals(r.param("slug"))
                        && ((String) o.get("id")).replaceAll("\\D", "").equals(r.param("copiedtrade"))) {
                    return Response.ok(map("data", o, "pammOrder", o));
                }
            }
            return Response.notFound();
        });
    }

    private static final Map<String, List<String>> GROUPS = Map.of(
            "pending", List.of("attach_pending", "detach_pending", "attach_processing", "detach_processing"),
            "attached", List.of("attached"), "detached", List.of("detached"),
            "rejected", List.of("attach_rejected", "attach_canceled", "attach_error", "detach_error"));

    /** The fund manager as this user sees it (its signed agreement). */
    private static Map<String, Object> manager(User u, Map<String, Object> fm) {
        Map<String, Object> copy = new LinkedHashMap<>(fm);
        copy.put("fund_agreement", u.signedLpoa.get(fm.get("slug")));
        return copy;
    }

    private static Map<String, Object> managerBySlug(Store st, User u, String slug) {
        for (Map<String, Object> fm : st.fundManagers) if (fm.get("slug").equals(slug)) return manager(u, fm);
        return null;
    }

    /** That user's fund attachments, newest first. */
    public static List<Map<String, Object>> attachments(Store st, int login) {
        return st.user(login).attachments;
    }

    /** The broker's back office moves an attachment on (attached: the funds now lie with the manager). */
    public static void setAttachmentStatus(Store st, int login, int id, String status) {
        Map<String, Object> a = Store.find(attachments(st, login), id);
        a.putAll(map("status", status, "updated_at", time(0)));
        if (status.equals("attached")) {
            a.put("attached_at", time(0));
            st.refunds.remove(id);
        }
    }

    private static Map<String, Object> attachment(Request r) {
        Map<String, Object> a = Store.find(r.user.attachments, r.intParam("id"));
        if (a == null) return null;
        @SuppressWarnings("unchecked")
        Map<String, Object> fm = (Map<String, Object>) a.get("fund_manager");
        return r.param("slug").equals(fm.get("slug")) ? a : null;
    }
}
