/*
 * Holds the terms of a license and converts them to and from a flat XML document, with one child
 * element per field under a LicenseContract root. deserialize walks the elements with a pull
 * parser, reading each known tag's text through readTagValue and converting counts, flags and
 * dates. serialize writes the same tags back. Dates are held as epoch milliseconds and written in
 * a fixed US-locale pattern.
 */
package com.ixvevio.core.licensing;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

final class LicenseContract {

    /**
     * Month/day/year with 24-hour time and seconds. Both parsing and formatting use the default
     * time zone, so a round trip within the same zone keeps the value.
     */
    private static final String DATE_FORMAT_STRING = "MM/dd/yyyy HH:mm:ss";

    private static final String LICENSE_CONTRACT = "LicenseContract";
    private static final String CUSTOMER = "Customer";
    private static final String ORDER_ID = "OrderId";
    private static final String LICENSE_COUNT = "LicenseCount";
    private static final String IS_TRIAL_LICENSE = "IsTrialLicense";
    private static final String SUPPORT_EXPIRES = "SupportExpires";
    private static final String PRODUCT_CODE = "ProductCode";
    private static final String KEY_CODE = "KeyCode";

    /**
     * Sentinel contracts with null fields, no developers and Long.MIN_VALUE as the expiry.
     */
    final static LicenseContract
            INVALID_LICENSE = new LicenseContract(Decoder.LicenseType.InvalidLicence, null, null, 0, Long.MIN_VALUE, false, null, null);

    final static LicenseContract
            NOTSET_LICENSE = new LicenseContract(Decoder.LicenseType.NotSet, null, null, 0, Long.MIN_VALUE, false, null, null);

    final Decoder.LicenseType licenseType;

    final String customer;
    final String orderId;
    final String productCode;
    final String keyCode;
    final int licensedDevelopers;
    /**
     * Epoch milliseconds, or Long.MIN_VALUE when the date is unset or could not be parsed.
     */
    final long expiresOn;
    final boolean isTrialLicense;

    public LicenseContract(
            Decoder.LicenseType licenseType,
            String customer,
            String orderId,
            int licensedDevelopers,
            long expiresOn,
            boolean isTrialLicense,
            String productCode,
            String keyCode) {
        this.licenseType = licenseType;
        this.customer = customer;
        this.orderId = orderId;
        this.licensedDevelopers = licensedDevelopers;
        this.expiresOn = expiresOn;
        this.isTrialLicense = isTrialLicense;
        this.productCode = productCode;
        this.keyCode = keyCode;
    }

    static LicenseContract deserialize(String data) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();

        // No branch below changes the type, so every deserialized contract carries InvalidLicence.
        Decoder.LicenseType licenseType = Decoder.LicenseType.InvalidLicence;
        String customer = null;
        String orderId = null;
        String productCode = null;
        String keyCode = null;
        int licensedDevelopers = 0;
        long expiresOn = Long.MIN_VALUE;
        boolean isTrialLicense = false;

        parser.setInput(new StringReader(data));

        // readTagValue consumes each known child up to and including its end tag, so the first
        // END_TAG seen here is normally the closing root tag. An unrecognised child ends the loop
        // at its own end tag, and any fields after it are not read.
        while (parser.next() != XmlPullParser.END_TAG) {

            final String name = parser.getName();
            // Text, whitespace between elements and document events have no name and are skipped.
            if (name == null) {
                continue;
            }

            switch (name) {
                case LICENSE_CONTRACT: {
                    // noop, just start new cycle
                }
                break;

                case CUSTOMER: {
                    customer = readTagValue(parser, CUSTOMER);
                }
                break;

                case ORDER_ID: {
                    orderId = readTagValue(parser, ORDER_ID);
                }
                break;

                case LICENSE_COUNT: {
                    final String licensedDevelopersStringValue = readTagValue(parser, LICENSE_COUNT);
                    // parseInt throws NumberFormatException for non-numeric text, and also for an
                    // empty element, whose value comes back null.
                    licensedDevelopers = Integer.parseInt(licensedDevelopersStringValue);
                }
                break;

                case IS_TRIAL_LICENSE: {
                    final String isTrialLicenseStringValue = readTagValue(parser, IS_TRIAL_LICENSE);
                    // Any text other than "true" in any case, an empty element included, gives
                    // false.
                    isTrialLicense = "true".equalsIgnoreCase(isTrialLicenseStringValue);
                }
                break;

                case SUPPORT_EXPIRES: {
                    final String expiresOnStringValue = readTagValue(parser, SUPPORT_EXPIRES);
                    expiresOn = parseDate(expiresOnStringValue);
                }
                break;

                case PRODUCT_CODE: {
                    productCode = readTagValue(parser, PRODUCT_CODE);
                }
                break;

                case KEY_CODE: {
                    keyCode = readTagValue(parser, KEY_CODE);
                }
                break;
            }
        }

        // Missing strings become empty, except keyCode, which stays null so that serialize omits
        // its element.
        return new LicenseContract(
                licenseType,
                customer != null ? customer : "",
                orderId != null ? orderId : "",
                licensedDevelopers,
                expiresOn,
                isTrialLicense,
                productCode != null ? productCode : "",
                keyCode);
    }

    private static long parseDate(String dateStr) {
        // A new formatter on each call, because SimpleDateFormat instances hold mutable parse
        // state.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_STRING, Locale.US);

        try {
            return dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return Long.MIN_VALUE;
        }
    }

    /**
     * Requires the parser to be on the start tag of the given name in no namespace. It returns the
     * element's text, or null if the element is empty, and leaves the parser on the matching end
     * tag. require throws XmlPullParserException if the parser is on anything else, for example a
     * nested element.
     */
    private static String readTagValue(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, "", tag);
        String customer = null;
        if (parser.next() == XmlPullParser.TEXT) {
            customer = parser.getText();
            parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, "", tag);

        return customer;
    }

    final String serialize() throws IOException {
        final XmlSerializer serializer = Xml.newSerializer();
        final StringWriter writer = new StringWriter();
        serializer.setOutput(writer);

        // Declares UTF-8 and standalone="yes" in the XML header.
        serializer.startDocument("UTF-8", true);
        serializer.startTag("", LICENSE_CONTRACT);

        serializer.startTag("", CUSTOMER);
        serializer.text(customer);
        serializer.endTag("", CUSTOMER);

        serializer.startTag("", ORDER_ID);
        serializer.text(orderId);
        serializer.endTag("", ORDER_ID);

        serializer.startTag("", LICENSE_COUNT);
        serializer.text(Integer.toString(licensedDevelopers));
        serializer.endTag("", LICENSE_COUNT);

        serializer.startTag("", IS_TRIAL_LICENSE);
        serializer.text(Boolean.toString(isTrialLicense));
        serializer.endTag("", IS_TRIAL_LICENSE);

        serializer.startTag("", SUPPORT_EXPIRES);
        serializer.text(formatDate(expiresOn));
        serializer.endTag("", SUPPORT_EXPIRES);

        serializer.startTag("", PRODUCT_CODE);
        serializer.text(productCode);
        serializer.endTag("", PRODUCT_CODE);

        // KeyCode is optional; deserialize leaves it null when the element is absent, which keeps
        // a round trip symmetric.
        if (keyCode != null) {
            serializer.startTag("", KEY_CODE);
            serializer.text(keyCode);
            serializer.endTag("", KEY_CODE);
        }

        serializer.endTag("", LICENSE_CONTRACT);
        serializer.endDocument();

        return writer.toString();
    }

    private String formatDate(long date) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_STRING, Locale.US);
        return dateFormat.format(new Date(date));
    }
}
