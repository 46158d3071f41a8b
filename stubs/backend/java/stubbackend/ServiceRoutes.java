// Stand-in for the service-booking part of the app's backend (main API, replies {"data", "message"}):
// dealers and their slots, preferred dealer, booking, service status, appointment cancellation,
// repair orders with their estimates, bills and invoices, service history, service notes, the cost
// calculator, the live-view status with the live page it points at, and the pictures of an open
// repair order's inventory (drawn here). Seeded from
// stubs/backend/data/service.json and dealers.json; appointments booked, estimates approved and notes
// written are kept, so later calls answer from them. A bill is paid through the payment gateway's
// stand-in (CoverRoutes), which answers every order unpaid.
// Also the older gateway's service-note service (open routes "POST wyh-prod/..."): an id token, a
// service token per audience, then the vehicle's notes (each the owner's text with the service's
// reading of it), their count and whether an open repair order blocks new ones, and adding a note.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ServiceRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter SLOT_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter BOOKED_SLOT = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mma", Locale.ENGLISH);

    private final Store store;
    private final CoverRoutes gateway;
    private final JsonObject seed = Store.read("service.json").getAsJsonObject();
    private final List<JsonObject> dealers = new ArrayList<>();
    private final List<JsonObject> appointments = new ArrayList<>();
    private final List<JsonObject> repairOrders = new ArrayList<>();
    private final List<JsonObject> notes = new ArrayList<>();
    /** The note service's notes (user verbatims) and its tokens (token -> audience or "id"). */
    private final List<JsonObject> verbatims = new ArrayList<>();
    private final Map<String, String> noteTokens = new HashMap<>();
    /** chassis number -> location code of the preferred dealer. */
    private final Map<String, String> preferred = new HashMap<>();
    private int nextId = 1;

    ServiceRoutes(Store store, CoverRoutes gateway) {
        this.store = store;
        this.gateway = gateway;
        Store.read("dealers.json").getAsJsonArray().forEach(e -> dealers.add(e.getAsJsonObject()));
        seed.getAsJsonArray("repairOrders").forEach(e -> repairOrders.add(e.getAsJsonObject()));
        seed.getAsJsonArray("serviceNotes").forEach(e -> notes.add(e.getAsJsonObject()));
    }

    /** The reply for a service route, or null when the key is none of them. */
    synchronized StubBackend.Reply route(String key, StubBackend.Call c) {
        switch (key) {
            case "POST master/service-booking/dealers":
                return StubBackend.ok(dealerList(c.str("chassis"), ""), "Dealers");
            case "POST master/service-booking/dealers/search":
                return StubBackend.ok(dealerList(c.str("chassisNumber"), c.str("searchFilter")), "Dealers");
            case "POST master/service-booking/dealers/slots":
                return slots(c);
            case "POST master/service-booking/dealers/slots/pickupanddrop":
                return pickUpAndDrop(c);
            case "PUT master/dealers/preferred-dealers":
                return preferredDealer(c);
            case "POST service-booking/":
                return book(c);
            case "POST service-booking/status":
                return status(c);
            case "GET master/service-booking/cancellation-reasons":
                return StubBackend.ok(seed.get("appointmentCancelReasons"), "Cancellation reasons");
            case "POST service-booking/appointments/status":
                return cancel(c);
            case "POST service-booking/repair-orders/all":
                return history(c);
            case "POST service-booking/repair-orders":
                return viewRo(c);
            case "POST service-booking/repair-orders/bills":
                return bill(c);
            case "POST service-booking/repair-orders/estimations":
                return approveEstimate(c);
            case "POST service-booking/repair-orders/invoices":
                return invoice(c);
            case "POST service-booking/repair-orders/invoices/emails":
                return invoiceMail(c);
            case "POST service-booking/service-notes/all":
                return StubBackend.ok(Store.array(notesOf(c.str("chassisNumber"))), "Service notes");
            case "POST service-booking/service-notes":
                return addNote(c);
            case "PUT service-booking/service-notes":
                return updateNote(c);
            case "DELETE service-booking/service-notes":
                return deleteNote(c);
            case "POST master/service-booking/kilometers":
                return kilometers();
            case "POST rsa-shield-other/service-booking/estimations":
                return costEstimate(c);
            case "POST master/customer/live-stream/details":
                return liveStream(c);
            case "POST service-booking/repair-orders/payment/metadata":
                return paymentMetadata(c);
            default:
                return null;
        }
    }

    private JsonObject dealer(String locationCode) {
        for (JsonObject d : dealers) {
            if (d.get("locationCode").getAsString().equals(locationCode)) return d;
        }
        return null;
    }

    private JsonObject vehicle(String chassis) {
        for (JsonObject v : store.vehicles) {
            if (v.get("chassisNumber").getAsString().equals(chassis)) return v;
        }
        return null;
    }

    /** Workshops matching the filter (name or city), the preferred dealer first, then the last one serviced at. */
    private JsonArray dealerList(String chassis, String filter) {
        JsonObject v = vehicle(chassis);
        String last = v == null ? "" : v.get("dealerCode").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : dealers) {
            if (!d.getAsJsonArray("types").contains(new JsonPrimitive("workshop"))) continue;
            String text = (d.get("name").getAsString() + " " + d.get("city").getAsString()).toLowerCase(Locale.ROOT);
            if (!filter.isEmpty() && !text.contains(filter.toLowerCase(Locale.ROOT))) continue;
            String code = d.get("locationCode").getAsString();
            JsonObject row = StubBackend.object("locationCode", code);
            row.add("dealerName", d.get("name"));
            row.add("branchName", d.get("city"));
            row.add("address", d.get("address"));
            row.add("latitude", d.get("latitude"));
            row.add("longitude", d.get("longitude"));
            row.add("parentGroup", d.get("parentGroup"));
            row.addProperty("isPreferred", code.equals(preferred.get(chassis)) ? 1 : 0);
            row.addProperty("isLastServiceCenter", code.equals(last));
            list.add(row);
        }
        list.sort(java.util.Comparator.<JsonObject>comparingInt(d -> -d.get("isPreferred").getAsInt())
                .thenComparing(d -> !d.get("isLastServiceCenter").getAsBoolean()));
        return Store.array(list);
    }

    private static boolean isHoliday(JsonObject dealer, LocalDate day) {
        return dealer.getAsJsonArray("holidays").contains(new JsonPrimitive(day.toString()));
    }

    private List<JsonObject> activeAppointments() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : appointments) {
            if ("Booked".equals(a.get("status").getAsString())) list.add(a);
        }
        return list;
    }

    /** Free places left in a slot: the seeded capacity less the live appointments at that dealer and time. */
    private int freePlaces(String locationCode, LocalDateTime slot) {
        int taken = 0;
        for (JsonObject a : activeAppointments()) {
            if (a.get("locationCode").getAsString().equals(locationCode)
                    && LocalDateTime.parse(a.get("slot").getAsString(), BOOKED_SLOT).equals(slot)) taken++;
        }
        return seed.get("slotCapacity").getAsInt() - taken;
    }

    /** The dealer's slots on the date asked (dd/MM/yyyy), each with its free places; none on a holiday. */
    private StubBackend.Reply slots(StubBackend.Call c) {
        JsonObject dealer = dealer(c.str("locationCode"));
        if (dealer == null) return StubBackend.error(404, "Unknown dealer " + c.str("locationCode"));
        LocalDate day = LocalDate.parse(c.str("date"), DAY);
        JsonArray list = new JsonArray();
        if (!isHoliday(dealer, day)) {
            for (JsonElement t : seed.getAsJsonArray("slotTimes")) {
                JsonObject slot = StubBackend.object("time", t.getAsString());
                slot.addProperty("capacity", Math.max(0, freePlaces(dealer.get("locationCode").getAsString(),
                        day.atTime(java.time.LocalTime.parse(t.getAsString(), SLOT_TIME)))));
                list.add(slot);
            }
        }
        return StubBackend.ok(StubBackend.object(c.str("date"), list), "Slots");
    }

    private StubBackend.Reply pickUpAndDrop(StubBackend.Call c) {
        JsonObject dealer = dealer(c.str("locationCode"));
        if (dealer == null) return StubBackend.error(404, "Unknown dealer " + c.str("locationCode"));
        boolean offered = seed.getAsJsonArray("pickUpDropDealers").contains(new JsonPrimitive(c.str("locationCode")))
                && !isHoliday(dealer, LocalDate.parse(c.str("date"), DAY));
        return StubBackend.ok(StubBackend.object("pickUpDropEnable", offered), "Pick-up and drop");
    }

    private StubBackend.Reply preferredDealer(StubBackend.Call c) {
        JsonObject dealer = dealer(c.str("locationCode"));
        if (dealer == null) return StubBackend.error(404, "Unknown dealer " + c.str("locationCode"));
        boolean on = "1".equals(c.str("isPreferred"));
        if (on) preferred.put(c.str("chassisNo"), c.str("locationCode"));
        else preferred.remove(c.str("chassisNo"), c.str("locationCode"));
        JsonObject row = StubBackend.object("locationCode", c.str("locationCode"));
        row.add("parentGroup", dealer.get("parentGroup"));
        row.add("dealerName", dealer.get("name"));
        row.add("dealerNameAlexa", dealer.get("name"));
        row.add("dealerAddress", dealer.get("address"));
        row.add("latitude", dealer.get("latitude"));
        row.add("longitude", dealer.get("longitude"));
        row.addProperty("isPreferred", on ? 1 : 0);
        JsonArray list = new JsonArray();
        list.add(row);
        return StubBackend.ok(StubBackend.object("preferredDealers", list), "Preferred dealer saved");
    }

    private JsonObject appointmentOf(String chassis) {
        for (JsonObject a : activeAppointments()) {
            if (a.get("chassisNumber").getAsString().equals(chassis)) return a;
        }
        return null;
    }

    /** Books the slot when the dealer works that day and has a free place; a reschedule replaces the live appointment. */
    private StubBackend.Reply book(StubBackend.Call c) {
        JsonObject dealer = dealer(c.str("locationCode"));
        if (dealer == null) return StubBackend.error(404, "Unknown dealer " + c.str("locationCode"));
        LocalDateTime slot = LocalDateTime.parse(c.str("slot"), BOOKED_SLOT);
        if (isHoliday(dealer, slot.toLocalDate())) return StubBackend.error(400, "Dealer is closed on the selected date");
        if (freePlaces(c.str("locationCode"), slot) <= 0) return StubBackend.error(400, "Selected slot is full");
        JsonObject previous = appointmentOf(c.str("chassisNumber"));
        if (previous != null && !"Reschedule".equals(c.str("action"))) {
            return StubBackend.error(400, "An appointment is already booked for this vehicle");
        }
        if (previous != null) previous.addProperty("status", "Rescheduled");
        JsonObject v = vehicle(c.str("chassisNumber"));
        int id = nextId++;
        JsonObject a = StubBackend.object("appointmentId", id);
        a.addProperty("dmsBookingId", "SB" + String.format("%05d", id));
        a.addProperty("status", "Booked");
        a.addProperty("mobileNumber", c.str("mobileNumber"));
        a.addProperty("chassisNumber", c.str("chassisNumber"));
        a.addProperty("slot", c.str("slot"));
        a.addProperty("appointmentTime", slot.format(SHOWN));
        a.add("locationCode", dealer.get("locationCode"));
        a.add("parentGroup", dealer.get("parentGroup"));
        a.add("dealerName", dealer.get("name"));
        a.add("dealerAddress", dealer.get("address"));
        a.add("city", dealer.get("city"));
        a.add("state", dealer.get("state"));
        a.addProperty("model", v == null ? c.str("modelDesc") : v.get("model").getAsString());
        a.addProperty("pickUpLocation", c.str("pickUpAddress"));
        a.addProperty("dropLocation", c.str("dropAddress"));
        a.addProperty("reScheduleFrom", previous == null ? "" : previous.get("appointmentTime").getAsString());
        a.addProperty("bookingCancel", "Y");
        a.addProperty("confirmBooking", "Y");
        a.addProperty("jobDescription", "");
        a.addProperty("odoReading", "");
        JsonObject type = StubBackend.object("id", c.str("serviceType"));
        type.addProperty("name", c.str("serviceType"));
        a.add("serviceType", type);
        a.add("ejobsDetail", new JsonArray());
        a.add("maxicareJobsDetail", new JsonArray());
        a.add("standardJobsDetail", new JsonArray());
        appointments.add(a);
        return StubBackend.ok(StubBackend.object("appointmentId", id), "Service booked successfully");
    }

    private List<JsonObject> repairOrdersOf(String chassis) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ro : repairOrders) {
            if (ro.get("chassis").getAsString().equals(chassis)) list.add(ro);
        }
        return list;
    }

    private JsonObject repairOrder(String roNumber) {
        for (JsonObject ro : repairOrders) {
            if (ro.get("roNum").getAsString().equals(roNumber)) return ro;
        }
        return null;
    }

    /** The bill fields of a repair order (its summary without the details). */
    private static JsonObject billOf(JsonObject ro) {
        JsonObject bill = ro.deepCopy();
        bill.remove("roDetail");
        bill.remove("mtraqStatus");
        bill.remove("invoice");
        return bill;
    }

    /** The vehicle's live appointment and its repair order still open or waiting for payment. */
    private StubBackend.Reply status(StubBackend.Call c) {
        String chassis = c.str("chassisNumber");
        JsonObject data = new JsonObject();
        JsonObject a = appointmentOf(chassis);
        data.add("appointmentBooking", a == null ? null : a.deepCopy());
        // One bill a vehicle: its open repair order, else its last one with an amount due.
        JsonObject shown = openRepairOrder(chassis);
        if (shown == null) {
            for (JsonObject ro : repairOrdersOf(chassis)) {
                if (ro.get("outstandingAmt").getAsDouble() > 0) shown = ro;
            }
        }
        JsonObject bill = shown == null ? null : billOf(shown);
        if (bill != null) bill.add("mtraqWhyStatusResponseModel", shown.get("mtraqStatus"));
        data.add("roBillDetail", bill);
        JsonObject v = vehicle(chassis);
        if (v != null) {
            JsonObject reminder = StubBackend.object("vin", chassis);
            reminder.addProperty("nextDueDate", CoverRoutes.purchaseDate(v)
                    .plusYears(LocalDate.now().getYear() - CoverRoutes.purchaseDate(v).getYear() + 1)
                    .format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            data.add("serviceReminderDetail", reminder);
        }
        data.add("isSarathiPivotEnabled", seed.get("sarathiPivotEnabled"));
        return StubBackend.ok(data, "Service status");
    }

    private StubBackend.Reply cancel(StubBackend.Call c) {
        for (JsonObject a : activeAppointments()) {
            if (a.get("appointmentId").getAsString().equals(c.str("appointmentId"))
                    && a.get("chassisNumber").getAsString().equals(c.str("chassisNumber"))) {
                a.addProperty("status", "Cancelled");
                a.addProperty("cancelReason", c.str("reason"));
                a.addProperty("cancelComment", c.str("comment"));
                return StubBackend.ok(StubBackend.object("message", "Appointment cancelled successfully"), "Appointment cancelled");
            }
        }
        return StubBackend.error(404, "No appointment " + c.str("appointmentId"));
    }

    /** Closed repair orders of the vehicle (this year's only when asked), with the spend per service type. */
    private StubBackend.Reply history(StubBackend.Call c) {
        boolean thisYear = "true".equals(c.query.get("isThisYear"));
        DateTimeFormatter roDate = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
        JsonArray infos = new JsonArray();
        Map<String, Double> perType = new java.util.LinkedHashMap<>();
        double total = 0;
        LocalDate from = null;
        LocalDate to = null;
        for (JsonObject ro : repairOrdersOf(c.str("chassisNumber"))) {
            LocalDate date = LocalDate.parse(ro.get("roDate").getAsString(), roDate);
            if (!"closed".equalsIgnoreCase(ro.get("status").getAsString())) continue;
            if (thisYear && date.getYear() != LocalDate.now().getYear()) continue;
            infos.add(billOf(ro));
            double amount = ro.get("netBillAmt").getAsDouble();
            perType.merge(ro.get("serviceType").getAsString(), amount, Double::sum);
            total += amount;
            from = from == null || date.isBefore(from) ? date : from;
            to = to == null || date.isAfter(to) ? date : to;
        }
        JsonArray summary = new JsonArray();
        JsonObject colours = seed.getAsJsonObject("serviceTypeColours");
        perType.forEach((type, amount) -> {
            JsonObject s = StubBackend.object("serviceType", type);
            s.addProperty("netBillAmount", amount);
            s.add("colorCode", colours.has(type) ? colours.get(type) : colours.get("default"));
            summary.add(s);
        });
        JsonObject totals = StubBackend.object("summary", summary);
        totals.addProperty("totalNetBillAmount", total);
        totals.addProperty("fromDate", from == null ? "" : from.format(roDate));
        totals.addProperty("endDate", to == null ? "" : to.format(roDate));
        JsonObject data = StubBackend.object("roInfos", infos);
        data.add("serviceHistorySummary", totals);
        return StubBackend.ok(data, "Service history");
    }

    private StubBackend.Reply viewRo(StubBackend.Call c) {
        JsonObject ro = repairOrder(c.str("roNumber"));
        if (ro == null || !ro.get("chassis").getAsString().equals(c.str("chassisNumber"))) {
            return StubBackend.error(404, "No repair order " + c.str("roNumber"));
        }
        JsonObject detail = ro.has("roDetail") ? ro.getAsJsonObject("roDetail").deepCopy() : null;
        JsonObject paper = detail == null ? null : detail.getAsJsonObject("paperLessRo");
        for (String side : SIDES) {
            // the inventory's pictures are served here, at their addresses on this server
            String image = paper == null || !paper.has(side + "Image") ? "" : paper.get(side + "Image").getAsString();
            if (image.startsWith("/")) paper.addProperty(side + "Image", "http://" + c.header("Host") + image);
        }
        JsonObject data = StubBackend.object("roDetail", detail);
        data.add("mtraqStatus", ro.get("mtraqStatus"));
        return StubBackend.ok(data, "Repair order");
    }

    private static final String[] SIDES = {"front", "back", "left", "right"};

    /** A picture of a repair order's inventory that its record names: a plain drawing of the vehicle, one colour a side. */
    private StubBackend.Reply inventoryPicture(String path) {
        int[] colours = {0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA};
        for (JsonObject ro : repairOrders) {
            JsonObject paper = ro.has("roDetail") ? ro.getAsJsonObject("roDetail").getAsJsonObject("paperLessRo") : null;
            for (int i = 0; paper != null && i < SIDES.length; i++) {
                if (!path.equals(paper.has(SIDES[i] + "Image") ? paper.get(SIDES[i] + "Image").getAsString() : "")) continue;
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 360, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = image.createGraphics();
                g.setColor(new java.awt.Color(0xEEEEEE));
                g.fillRect(0, 0, 640, 360);
                g.setColor(new java.awt.Color(colours[i]));
                g.fillRoundRect(80, 100, 480, 160, 60, 60);
                g.dispose();
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                try {
                    javax.imageio.ImageIO.write(image, "png", png);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                StubBackend.Reply reply = new StubBackend.Reply(200, null);
                reply.file = png.toByteArray();
                reply.fileType = "image/png";
                return reply;
            }
        }
        return StubBackend.error(404, "No picture " + path);
    }

    /** The bill of a repair order: its lines with the totals computed from them. */
    private StubBackend.Reply bill(StubBackend.Call c) {
        JsonArray numbers = c.body.getAsJsonArray("roBillNo");
        for (JsonObject ro : repairOrdersOf(c.str("chassisNumber"))) {
            if (numbers == null || !numbers.contains(ro.get("roBillNum"))) continue;
            JsonObject info = ro.getAsJsonObject("invoice").deepCopy();
            double parts = 0;
            double labour = 0;
            for (JsonElement p : info.getAsJsonArray("partDetails")) parts += p.getAsJsonObject().get("partAmt").getAsDouble();
            for (JsonElement l : info.getAsJsonArray("labourDetails")) labour += l.getAsJsonObject().get("labourCharges").getAsDouble();
            for (String[] f : new String[][]{{"roNo", "roNum"}, {"roBillNo", "roBillNum"}, {"roDate", "roDate"}, {"roBillDate", "roBillDate"},
                    {"chassis", "chassis"}, {"regNo", "regNum"}, {"mileage", "mileage"}, {"locationName", "locationName"},
                    {"parentName", "parentName"}, {"saName", "saName"}, {"saContactNumber", "saContactNum"}, {"serviceType", "serviceType"},
                    {"onlinePaymentFlag", "onlinePaymentFlag"}, {"outstandingAmt", "outstandingAmt"}}) {
                info.add(f[0], ro.get(f[1]));
            }
            info.addProperty("partAmtTotal", String.format(Locale.ROOT, "%.2f", parts));
            info.addProperty("labAmtTotal", String.format(Locale.ROOT, "%.2f", labour));
            info.addProperty("netBillAmt", String.format(Locale.ROOT, "%.2f", parts + labour));
            return StubBackend.ok(StubBackend.object("roInfo", info), "Bill");
        }
        return StubBackend.error(404, "No bill " + numbers);
    }

    /**
     * Sets the decision on the recommended jobs of an open repair order: each one listed in "verbatims"
     * ({rOVerbatimId, approvalStatus}), or all of them approved when none is listed. A rejected job
     * moves to the rejected list.
     */
    private StubBackend.Reply approveEstimate(StubBackend.Call c) {
        JsonObject ro = repairOrder(c.str("roNumber"));
        if (ro == null || !"Open".equalsIgnoreCase(ro.get("status").getAsString())) {
            return StubBackend.error(404, "No open repair order " + c.str("roNumber"));
        }
        JsonObject open = ro.getAsJsonObject("roDetail").getAsJsonObject("roOpenDetail");
        JsonObject verbatims = open.getAsJsonObject("verbatims");
        JsonArray recommended = verbatims.getAsJsonArray("recommended");
        Map<String, String> decisions = new HashMap<>();
        JsonElement sent = c.body.get("verbatims");
        if (sent == null || sent.isJsonNull()) {
            for (JsonElement e : recommended) decisions.put(e.getAsJsonObject().get("roVerbatimId").getAsString(), "Approved");
        } else {
            for (JsonElement e : sent.getAsJsonArray()) {
                decisions.put(e.getAsJsonObject().get("rOVerbatimId").getAsString(), e.getAsJsonObject().get("approvalStatus").getAsString());
            }
        }
        for (JsonElement e : recommended.deepCopy()) {
            JsonObject job = e.getAsJsonObject();
            String decision = decisions.remove(job.get("roVerbatimId").getAsString());
            if (decision == null) continue;
            recommended.remove(e);
            job.addProperty("approvalStatus", decision);
            verbatims.getAsJsonArray(decision.toLowerCase(Locale.ROOT).contains("reject") ? "rejected" : "recommended").add(job);
        }
        if (!decisions.isEmpty()) return StubBackend.error(404, "No recommended job " + decisions.keySet());
        open.addProperty("approvalStatus", "Approved");
        ro.getAsJsonObject("roDetail").addProperty("isApproval", "Yes");
        return StubBackend.ok(new JsonPrimitive("Estimate approval saved, a copy is sent to " + c.str("emailId")), "Estimate updated");
    }

    private static String amount(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** A part or labour line of a job, as the job rows read it (the unit price under "unit"). */
    private static JsonObject jobItem(String type, JsonElement code, JsonElement description, JsonElement qty, JsonElement rate, JsonElement total) {
        JsonObject item = StubBackend.object("code", code);
        item.add("description", description);
        item.add("qty", qty);
        item.add("unit", rate);
        item.add("ratePerItem", rate);
        item.add("total", total);
        item.addProperty("type", type);
        return item;
    }

    /**
     * The invoice of a closed repair order, in the two shapes the app reads from this route: the bill
     * ("roBillDetail", with the dealer and whether it takes the payer's e-mail) for the pre-invoice
     * screen, and beside it the repair order's own fields with its parts and labour as a demanded job
     * ("verbatims") for the newer pre-invoice screen. The amount to pay is what is still due.
     */
    private StubBackend.Reply invoice(StubBackend.Call c) {
        JsonObject ro = repairOrder(c.str("roNumber"));
        if (ro == null || !ro.has("invoice") || !ro.get("chassis").getAsString().equals(c.str("chassisNumber"))) {
            return StubBackend.error(404, "No invoice for " + c.str("roNumber"));
        }
        JsonObject invoice = ro.getAsJsonObject("invoice");
        JsonObject bill = invoice.deepCopy();
        for (String[] f : new String[][]{{"roNo", "roNum"}, {"roDate", "roDate"}, {"chassisNo", "chassis"}, {"regNo", "regNum"},
                {"mileage", "mileage"}, {"serviceType", "serviceType"}, {"locationCode", "locationCode"}, {"locationName", "locationName"},
                {"parentCode", "parentCode"}, {"parentName", "parentName"}, {"saName", "saName"}, {"saContactNumber", "saContactNum"},
                {"outstandingAmt", "outstandingAmt"}, {"roStatus", "status"}}) {
            bill.add(f[0], ro.get(f[1]));
        }
        JsonArray taxes = new JsonArray();
        for (JsonElement t : invoice.getAsJsonArray("taxDetails")) {
            JsonObject tax = StubBackend.object("srNo", t.getAsJsonObject().get("srNo").getAsString());
            tax.add("taxName", t.getAsJsonObject().get("taxName"));
            tax.add("taxvalue", t.getAsJsonObject().get("taxValue"));
            taxes.add(tax);
        }
        bill.add("taxDetails", taxes);
        double parts = 0;
        double partsBase = 0;
        double labour = 0;
        JsonArray itemParts = new JsonArray();
        JsonArray itemLabour = new JsonArray();
        for (JsonElement e : invoice.getAsJsonArray("partDetails")) {
            JsonObject p = e.getAsJsonObject();
            parts += p.get("partAmt").getAsDouble();
            partsBase += p.get("rate").getAsDouble() * p.get("qty").getAsDouble();
            itemParts.add(jobItem("PART", p.get("partNo"), p.get("partDesc"), p.get("qty"), p.get("rate"), p.get("partAmt")));
        }
        for (JsonElement e : invoice.getAsJsonArray("labourDetails")) {
            JsonObject l = e.getAsJsonObject();
            labour += l.get("labourCharges").getAsDouble();
            itemLabour.add(jobItem("LABOUR", l.get("labCode"), l.get("labDesc"), new JsonPrimitive("1"), l.get("labourCharges"), l.get("labourCharges")));
        }
        String due = amount(ro.get("outstandingAmt").getAsDouble());
        bill.addProperty("partAmtTotal", amount(parts));
        bill.addProperty("labAmtTotal", amount(labour));
        bill.addProperty("netPreInvNetAmt", due);

        boolean online = "Y".equals(ro.get("onlinePaymentFlag").getAsString());
        JsonObject data = StubBackend.object("roBillDetail", bill);
        data.add("dealerName", ro.get("locationName"));
        data.add("aoName", ro.get("saName"));
        data.addProperty("isSubAccountId", online ? "Yes" : "No");
        for (String[] f : new String[][]{{"roNo", "roNum"}, {"roNumber", "roNum"}, {"roDate", "roDate"}, {"chassisNumber", "chassis"},
                {"regNumber", "regNum"}, {"mileage", "mileage"}, {"serviceAdvisor", "saName"}, {"saMobile", "saContactNum"},
                {"serviceCategory", "serviceCategory"}, {"locationCode", "locationCode"}, {"locationName", "locationName"},
                {"parentGroup", "parentCode"}, {"parentName", "parentName"}}) {
            data.add(f[0], ro.get(f[1]));
        }
        for (String[] f : new String[][]{{"name", "custName"}, {"vehicleUserName", "custName"}, {"customerId", "customerId"},
                {"model", "model"}, {"phone", "phoneNo"}, {"address1", "address1"}, {"address2", "address2"}, {"address3", "address3"},
                {"pin", "pin"}}) {
            data.add(f[0], invoice.get(f[1]));
        }
        JsonObject dealer = StubBackend.object("dealerName", ro.get("parentName").getAsString());
        dealer.add("dealerAddress", ro.get("dealersAddress"));
        data.add("dealerDetails", dealer);
        double base = partsBase + labour;
        data.addProperty("baseAmount", amount(base));
        data.addProperty("taxAmount", amount(parts + labour - base));
        data.addProperty("totalAmount", due);
        data.addProperty("finalSettlementAmount", due);
        JsonObject costs = StubBackend.object("partCost", amount(parts));
        costs.addProperty("labourCost", amount(labour));
        costs.addProperty("totalCost", amount(parts + labour));
        JsonObject job = StubBackend.object("roVerbatimId", ro.get("roNum").getAsString() + "-1");
        job.add("verbatimDescription", ro.get("serviceType"));
        job.addProperty("type", "DEMANDED");
        job.addProperty("approvalStatus", "Approved");
        job.add("costs", costs);
        job.add("itemParts", itemParts);
        job.add("itemLabour", itemLabour);
        JsonArray demanded = new JsonArray();
        demanded.add(job);
        JsonObject verbatims = StubBackend.object("demanded", demanded);
        verbatims.add("recommended", new JsonArray());
        verbatims.add("rejected", new JsonArray());
        data.add("verbatims", verbatims);
        return StubBackend.ok(data, "Invoice");
    }

    private StubBackend.Reply invoiceMail(StubBackend.Call c) {
        boolean billed = false;
        for (JsonObject ro : repairOrdersOf(c.str("chassisNumber"))) {
            billed |= ro.has("invoice") && ro.get("roBillNum").getAsString().equals(c.str("roBillNumber"));
        }
        if (!billed) return StubBackend.error(404, "No invoice " + c.str("roBillNumber"));
        String to = c.str("emailId").isEmpty() ? c.str("email") : c.str("emailId");
        return StubBackend.ok(new JsonPrimitive("Invoice sent to " + to), "Invoice mailed");
    }

    private List<JsonObject> notesOf(String chassis) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : notes) {
            if (n.get("chassisNumber").getAsString().equals(chassis)) list.add(n);
        }
        return list;
    }

    private JsonObject note(String id) {
        for (JsonObject n : notes) {
            if (n.get("id").getAsString().equals(id)) return n;
        }
        return null;
    }

    private StubBackend.Reply addNote(StubBackend.Call c) {
        if (c.str("serviceNote").isBlank()) return StubBackend.error(400, "Note is empty");
        JsonObject n = StubBackend.object("id", 100 + notes.size() + 1);
        n.addProperty("chassisNumber", c.str("chassisNumber"));
        n.addProperty("mobileNumber", c.str("mobileNumber"));
        JsonObject v = vehicle(c.str("chassisNumber"));
        n.addProperty("regNo", v == null ? "" : v.get("regNo").getAsString());
        n.addProperty("serviceNote", c.str("serviceNote"));
        n.addProperty("addedOn", LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        notes.add(n);
        return StubBackend.ok(new JsonPrimitive("Service note added"), "Service note added");
    }

    private StubBackend.Reply updateNote(StubBackend.Call c) {
        JsonObject n = note(c.str("id"));
        if (n == null) return StubBackend.error(404, "No note " + c.str("id"));
        n.addProperty("serviceNote", c.str("serviceNote"));
        return StubBackend.ok(new JsonPrimitive("Service note updated"), "Service note updated");
    }

    private StubBackend.Reply deleteNote(StubBackend.Call c) {
        JsonObject n = note(c.str("id"));
        if (n == null) return StubBackend.error(404, "No note " + c.str("id"));
        notes.remove(n);
        return StubBackend.ok(new JsonPrimitive("Service note deleted"), "Service note deleted");
    }

    private StubBackend.Reply kilometers() {
        JsonArray list = new JsonArray();
        for (String km : seed.getAsJsonObject("serviceSchedule").keySet()) list.add(StubBackend.object("code", Integer.parseInt(km)));
        return StubBackend.ok(list, "Kilometers");
    }

    /** The parts and labour of the scheduled service at the kilometres chosen, with tax and totals computed (none where none is planned). */
    private StubBackend.Reply costEstimate(StubBackend.Call c) {
        JsonObject schedule = seed.getAsJsonObject("serviceSchedule").getAsJsonObject(c.str("selectedKM"));
        if (schedule == null) {
            // no service planned at that distance: nothing to pay (the app tells the owner it does not apply)
            schedule = StubBackend.object("description", "");
            schedule.add("parts", new JsonArray());
            schedule.add("labourDetails", new JsonArray());
        }
        JsonArray parts = new JsonArray();
        double partsTotal = 0;
        for (JsonElement e : schedule.getAsJsonArray("parts")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            double base = p.get("rate").getAsDouble() * p.get("qty").getAsDouble();
            double tax = base * p.get("taxRate").getAsDouble() / 100;
            p.addProperty("partBaseAmt", String.format(Locale.ROOT, "%.2f", base));
            p.addProperty("taxAmt", String.format(Locale.ROOT, "%.2f", tax));
            p.addProperty("totalAmt", String.format(Locale.ROOT, "%.2f", base + tax));
            parts.add(p);
            partsTotal += base + tax;
        }
        double labourTotal = 0;
        for (JsonElement e : schedule.getAsJsonArray("labourDetails")) labourTotal += e.getAsJsonObject().get("charges").getAsDouble();
        JsonObject data = StubBackend.object("partDetails", parts);
        data.add("labourDetails", schedule.get("labourDetails"));
        data.addProperty("partsAmount", String.format(Locale.ROOT, "%.2f", partsTotal));
        data.addProperty("labourAmt", String.format(Locale.ROOT, "%.2f", labourTotal));
        data.add("partsDesc", schedule.get("description"));
        return StubBackend.ok(data, "Cost estimate");
    }

    private JsonObject openRepairOrder(String chassis) {
        for (JsonObject ro : repairOrdersOf(chassis)) {
            if ("Open".equalsIgnoreCase(ro.get("status").getAsString())) return ro;
        }
        return null;
    }

    /** While the vehicle has an open repair order, the address of its live page on this server. */
    private StubBackend.Reply liveStream(StubBackend.Call c) {
        JsonObject ro = openRepairOrder(c.str("chassisNumber"));
        if (ro == null) return StubBackend.error(404, "Your vehicle is not at a workshop now");
        return StubBackend.ok(StubBackend.object("customerLiveStatus",
                "http://" + c.header("Host") + "/live/" + ro.get("roNum").getAsString()), "Live status");
    }

    /** The live page of an open repair order: where the vehicle is, its jobs and when it is due. */
    private StubBackend.Reply livePage(String roNumber) {
        JsonObject ro = repairOrder(roNumber);
        if (ro == null || !"Open".equalsIgnoreCase(ro.get("status").getAsString())) return StubBackend.error(404, "No live view for " + roNumber);
        JsonObject open = ro.getAsJsonObject("roDetail").getAsJsonObject("roOpenDetail");
        StringBuilder jobs = new StringBuilder();
        for (String list : new String[]{"demanded", "recommended"}) {
            for (JsonElement e : open.getAsJsonObject("verbatims").getAsJsonArray(list)) {
                jobs.append("<li>").append(e.getAsJsonObject().get("verbatimDescription").getAsString()).append("</li>");
            }
        }
        String html = "<html><head><title>Live view " + roNumber + "</title></head><body><h1>Live view</h1><p>"
                + open.get("regNumber").getAsString() + " at " + ro.get("locationName").getAsString() + ", repair order " + roNumber
                + "</p><p>Advisor: " + ro.get("saName").getAsString() + "</p><p>Delivery: " + open.get("deliveryDateTime").getAsString()
                + "</p><ul>" + jobs + "</ul></body></html>";
        return text(200, "text/html", html);
    }

    /** A reply of text: a page, or an error of the note service (whose message the app shows as it is). */
    static StubBackend.Reply text(int status, String type, String text) {
        StubBackend.Reply reply = new StubBackend.Reply(status, null);
        reply.file = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        reply.fileType = type + "; charset=utf-8";
        return reply;
    }

    /**
     * The gateway order for paying what is still due on a closed repair order's bill, when its dealer
     * takes payment online; the gateway's stand-in never reports it paid, so the bill stays due.
     */
    private StubBackend.Reply paymentMetadata(StubBackend.Call c) {
        JsonObject ro = repairOrder(c.str("roNo"));
        if (ro == null || !ro.get("chassis").getAsString().equals(c.str("chassisNumber"))) {
            return StubBackend.error(404, "No repair order " + c.str("roNo"));
        }
        if (!"Y".equals(ro.get("onlinePaymentFlag").getAsString())) {
            return StubBackend.error(400, "This dealer is not accepting payment online right now, please connect to nearest dealer");
        }
        if (ro.get("outstandingAmt").getAsDouble() <= 0) return StubBackend.error(400, "Nothing is due on " + c.str("roNo"));
        return gateway.paymentMetadata(c, "RO", c.str("totalBillAmtAfterDisc"));
    }

    /** The reply for an open route of the older gateway's service-note service, or null when the key is none of them. */
    synchronized StubBackend.Reply open(String key, StubBackend.Call c) {
        if (key.startsWith("GET live/")) return livePage(key.substring("GET live/".length()));
        if (key.startsWith("GET ro-images/")) return inventoryPicture("/" + key.substring("GET ".length()));
        switch (key) {
            case "POST wyh-prod/GetServiceNoteToken":
                return noteToken("id_token", "id");
            case "POST wyh-prod/GetServiceToken":
                if (!"id".equals(noteAudience(c))) return text(401, "text/plain", "Invalid id token");
                return noteToken(c.str("type"), c.str("audience"));
            case "POST wyh-prod/GetServiceNotesList":
                return noteList(c);
            case "POST wyh-prod/CheckNotesSummary":
                return noteSummary(c);
            case "POST wyh-prod/SetServiceNotes":
                return addVerbatim(c);
            default:
                return null;
        }
    }

    private StubBackend.Reply noteToken(String name, String audience) {
        String token = java.util.UUID.randomUUID().toString();
        noteTokens.put(token, audience);
        return new StubBackend.Reply(200, StubBackend.object(name, token));
    }

    /** The audience of the bearer token sent, or null when none was issued. */
    private String noteAudience(StubBackend.Call c) {
        String authorization = c.header("Authorization");
        return authorization == null ? null : noteTokens.get(authorization.replaceFirst("^Bearer ", ""));
    }

    private List<JsonObject> verbatimsOf(String chassis) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : verbatims) {
            if (v.get("vehicleChassisNumber").getAsString().equals(chassis)) list.add(v);
        }
        return list;
    }

    private StubBackend.Reply noteList(StubBackend.Call c) {
        if (!"https://voc-auth.example".equals(noteAudience(c))) return text(401, "text/plain", "Invalid access token");
        String chassis = c.str("chassisnumber");
        JsonArray list = new JsonArray();
        for (JsonObject v : verbatimsOf(chassis)) {
            JsonObject row = v.deepCopy();
            row.remove("vehicleChassisNumber");
            list.add(row);
        }
        JsonObject all = StubBackend.object("vehicleChassisNumber", chassis);
        all.addProperty("vehicleRegistrationNumber", c.str("registrationNumber"));
        all.add("verbatim_list", list);
        return new StubBackend.Reply(200, StubBackend.object("all_verbatim", all));
    }

    /** How many notes the vehicle has, and whether an open repair order blocks adding one. */
    private StubBackend.Reply noteSummary(StubBackend.Call c) {
        if (!"https://voc-check.example".equals(noteAudience(c))) return text(401, "text/plain", "Invalid access token");
        String chassis = c.str("vehicleChassisNumber");
        int count = verbatimsOf(chassis).size();
        JsonObject summary = StubBackend.object("blocked", openRepairOrder(chassis) != null);
        summary.addProperty("service_notes_count", count);
        summary.addProperty("total_count", count);
        summary.addProperty("alexa_count", 0);
        summary.addProperty("whatsapp_count", 0);
        return new StubBackend.Reply(200, summary);
    }

    /**
     * Keeps the owner's note with the service's reading of it: one entry per sentence. An empty note,
     * a vehicle with an open repair order or one at the limit of notes is refused.
     */
    private StubBackend.Reply addVerbatim(StubBackend.Call c) {
        if (!"https://voc-push-verbatim.example".equals(noteAudience(c))) return text(401, "text/plain", "Invalid access token");
        String said = c.str("verbatim").trim();
        String chassis = c.str("vehicleChassisNumber");
        if (said.isEmpty()) return text(400, "text/plain", "Please enter the service note");
        if (openRepairOrder(chassis) != null) return text(400, "text/plain", "Service notes can't be added while a repair order is open");
        if (verbatimsOf(chassis).size() >= seed.get("serviceNoteLimit").getAsInt()) return text(400, "text/plain", "Limit of service notes reached");
        JsonObject note = StubBackend.object("uniqueId", c.str("uniqueId"));
        for (String f : new String[]{"vehicleChassisNumber", "source", "dateTime", "createdDate", "updatedDate"}) note.addProperty(f, c.str(f));
        note.addProperty("user_verbatim", said);
        JsonArray readings = new JsonArray();
        for (String sentence : said.split("(?<=[.!?])\\s+")) {
            JsonObject reading = StubBackend.object("verbatim", sentence);
            reading.addProperty("verbatimSummary", sentence);
            reading.addProperty("verbatim_uniqueId", java.util.UUID.randomUUID().toString());
            reading.addProperty("user_verbatim_uniqueId", c.str("uniqueId"));
            readings.add(reading);
        }
        note.add("verbatim", readings);
        verbatims.add(note);
        return new StubBackend.Reply(200, StubBackend.object("message", "Service note added"));
    }
}
