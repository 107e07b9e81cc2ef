/*
 * Lists the fixed occupation labels the server may send, each paired with a string resource for
 * its localized display text. getOccupation maps a server label back to its entry, and
 * OccupationsEntity uses that match to replace the label with the resource text.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.domain.dto

import com.syrotra.cards.R

/**
 * value is the exact label compared against server descriptions, and localeRes is the string
 * resource shown in its place. Both are var, so changing value at runtime changes how every later
 * lookup matches.
 */
enum class OccupationEnum(var value: String, var localeRes: Int) {
    CIVIL_SERVANT(
        "Civil Servant",
        R.string.card_order_occupation_civil_servant
    ),
    FINANCIAL_INVESTMENT_BROKER(
        "Financial Investment Broker / Insurance Broker",
        R.string.card_order_occupation_broker
    ),
    PROPERTY_GENT(
        "Property Agent",
        R.string.card_order_occupation_property_agent
    ),
    LAWYER(
        "Lawyer / Legal Counsel",
        R.string.card_order_occupation_lawyer
    ),
    ACCOUNTANT(
        "Accountant / Accountant Financial Officer",
        R.string.card_order_occupation_accountant
    ),
    /**
     * There are no spaces around the slash here. Matching ignores case but not whitespace, so
     * "Doctor / Assistant Medical Staff" would not find this entry.
     */
    DOCTOR(
        "Doctor/Assistant Medical Staff",
        R.string.card_order_occupation_doctor
    ),
    CONSTRUCTION(
        "Construction / Engineering Staff",
        R.string.card_order_occupation_construction
    ),
    POLICE_OFFICERS(
        "Police Officers",
        R.string.card_order_occupation_police
    ),
    CASHIER(
        "Cashier",
        R.string.card_order_occupation_cashier
    ),
    SALESPERSON(
        "Salesperson/Store Supervisor",
        R.string.card_order_occupation_salesperson
    ),
    SPECIALIST(
        "Specialist",
        R.string.card_order_occupation_specialist
    ),
    SOCIAL_WORKERS(
        "Social and Counseling Workers",
        R.string.card_order_occupation_social
    ),
    EDUCATORS(
        "Educators",
        R.string.card_order_occupation_educators
    ),
    CHEF(
        "Chef",
        R.string.card_order_occupation_chef
    ),
    DESIGNER(
        "Designer",
        R.string.card_order_occupation_designer
    ),
    SECURITY_GUARD(
        "Security Guard",
        R.string.card_order_occupation_security_guard
    ),
    SENIOR_MANAGEMENT(
        "Senior Management",
        R.string.card_order_occupation_senior_management
    ),
    MANAGEMENT(
        "Management or Civilian Staff",
        R.string.card_order_occupation_management_civilian
    ),
    BLUE_COLLAR_STAFF(
        "Blue Collar Staff",
        R.string.card_order_occupation_blue_collar
    ),
    SERVICE_STAFF(
        "Service Staff",
        R.string.card_order_occupation_service
    ),
    HOUSEWIFE(
        "Housewife or Houseworker",
        R.string.card_order_occupation_housewife
    ),
    STUDENTS(
        "Students",
        R.string.card_order_occupation_students
    ),
    UNEMPLOYED(
        "Unemployed",
        R.string.card_order_occupation_unemployed
    ),
    EMPLOYER(
        "Employer / Self-Employed",
        R.string.card_order_occupation_employer
    ),
    RETIRED_PEOPLE(
        "Retired People",
        R.string.card_order_occupation_retired
    ),
    OTHER("Other", R.string.card_order_occupation_other),
    ;

    companion object {
        /**
         * Scans values() in declaration order and returns the first entry whose label equals the
         * input, ignoring case. For example, "cashier" returns CASHIER, but "Cashier " with a
         * trailing space returns null. A null input never equals a non-null label, so it also
         * returns null.
         */
        fun getOccupation(value: String?): OccupationEnum? {
            for (oe in values()) {
                if (oe.value.equals(value, true))
                    return oe
            }
            // No match gives null, and OccupationsEntity then keeps the raw server description.
            return null
        }
    }
}
