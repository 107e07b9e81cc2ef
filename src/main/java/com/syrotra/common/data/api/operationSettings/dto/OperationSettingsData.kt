/*
 * Describes one catalog operation as read by Gson: whether it is enabled or beta, its allowed KYC
 * levels, provider, restriction reason and name. Equality and hashing use only the name. Ordering
 * uses a fixed rank per name, and payment vouchers are ranked by provider. A private companion
 * lookup returns the first entry with a given name.
 */
package com.syrotra.common.data.api.operationSettings.dto

import com.google.gson.annotations.SerializedName

/**
 *  Настройки операции
 */
class OperationSettingsData : Comparable<OperationSettingsData> {

    constructor()
    /**
     * Builds a local entry with only a name and an empty constraint. The other fields keep their
     * defaults, so enabled is false.
     */
    constructor(name: OperationName) : this() {
        constraint = ""
        this.name = name
    }

    /**
     * Операция отключена/включена
     */
    @field:SerializedName("enabled")
    var enabled: Boolean = false

    /**
     * Бета
     */
    @field:SerializedName("isBeta")
    var isBeta: Boolean = false

    /**
     * Уровни KYC, для которых операция разрешена
     */
    @SerializedName("kycLevelPermissibleList")
    var kycLevelPermissibleList: ArrayList<KycLevel>? = null

    /**
     * Поставщик услуг
     */
    @SerializedName("provider")
    var provider: String? = null

    /**
     * Причина ограничения
     */
    @SerializedName("constraint")
    var constraint: String? = ""

    /**
     * Название операции
     */
    @SerializedName("name")
    var name: OperationName? = null

    /**
     * Provider names are matched ignoring case. Unlisted names and other voucher providers all get
     * rank 0. For example, a Steam voucher (11) sorts after TransferBPay (9).
     */
    private fun getOrderNum(o: OperationSettingsData): Int {
        return when (o.name) {
            OperationName.PaymentVoucher -> {
                o.provider?.let {
                    when {
                        "Skype".equals(it, true) -> 10
                        "Steam".equals(it, true) -> 11
                        "Viber".equals(it, true) -> 12
                        else -> 0
                    }
                } ?: 0
            }
            OperationName.TransferBPay -> 9
            OperationName.TransferBsb -> 8
            OperationName.PaymentMobile -> 7
            OperationName.ReceiveWire -> 6
            OperationName.ExchangeCrpt -> 5
            OperationName.ReceiveCrypto -> 4
            OperationName.TransferCrypto -> 3
            OperationName.ExchangeCrypto -> 2
            OperationName.TransferIban -> 1
            else -> 0
        }
    }

    override fun equals(other: Any?): Boolean {
        // A null argument throws NullPointerException rather than returning false. A non-null
        // argument of another type fails the cast.
        val o = other as OperationSettingsData?
            ?: throw NullPointerException("null cannot be cast to non-null type com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData")
        // Entries are equal only when both names are non-null and the same, so two null names are
        // not equal.
        return o.name?.let { it == name } == true
    }

    /**
     * The mutable name feeds the hash, so changing it moves the entry within hash-based collections.
     */
    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun compareTo(other: OperationSettingsData): Int {
        // Sorts ascending by rank, so TransferIban (1) comes before ExchangeCrypto (2), and equal
        // ranks compare as 0.
        return getOrderNum(this).compareTo(getOrderNum(other))
    }

    companion object {
        /**
         * The lock is on the companion object for the whole scan. The first entry whose name
         * matches is returned, and null if none matches.
         */
        @Synchronized
        private fun findOperationByName(
            name: OperationName,
            operationsToSearchIn: List<OperationSettingsData>
        ): OperationSettingsData? {
            var response: OperationSettingsData? = null
            for (operation in operationsToSearchIn) {
                if (operation.name == name) {
                    response = operation
                    break
                }
            }
            return response
        }
    }
}
