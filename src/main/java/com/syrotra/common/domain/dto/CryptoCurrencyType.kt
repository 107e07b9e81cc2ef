/*
 * Maps currency codes to a display name and a drawable resource, with one enum entry per code, and
 * answers lookups by code for the rest of the app. The name, icon and type helpers all go through
 * getCryptoCurrencyOrNull, a case-insensitive scan of the entries. They differ only in what they
 * return when no entry matches: USDT, an empty string, the input code itself, or null. Display
 * colors come from WalletsColorDB, keyed by the same code, with a resource color as the fallback.
 * The companion also holds the BTC default and the entries that isERC20 reports as ERC-20.
 */
package com.syrotra.common.domain.dto

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.walletsColor.WalletsColorDB

/**
 * The currency string, not the constant name, is the key every lookup matches against. The
 * properties are var, so assigning one changes that shared enum singleton for every caller in the
 * process.
 */
enum class CryptoCurrencyType(var currency: String, var fullName: String, var iconRes: Int) {
    ABT("ABT", "Arcblock", R.drawable.ic_arcblock),
    ADA("ADA", "Cardano", R.drawable.ic_cardano),
    AE("AE", "Aeternity", R.drawable.ic_aeternity),
    AEON("AEON", "Aeon", R.drawable.ic_aeon),
    AION("AION", "Aion", R.drawable.ic_aion),
    ANT("ANT", "Aragon", R.drawable.ic_aragon),
    ANW("ANW", "Anchor Neural World", R.drawable.ic_anw),
    AOA("AOA", "Aurora", R.drawable.ic_aurora),
    ARDR("ARDR", "Ardor", R.drawable.ic_ardor),
    ARK("ARK", "Ark", R.drawable.ic_ark),
    BAT(
        "BAT",
        "Basic Attention Token",
        R.drawable.ic_basic_attention_token
    ),
    BCD("BCD", "Bitcoin Diamond", R.drawable.ic_bitcoin_diamond),
    BCH("BCH", "Bitcoin Cash", R.drawable.ic_bitcoin_cash),
    BCN("BCN", "Bytecoin", R.drawable.ic_bytecoin),
    BLOCK("BLOCK", "Blocknet", R.drawable.ic_blocknet),
    BNB("BNB", "Binance Coin", R.drawable.ic_binance_coin),
    BNT("BNT", "Bancor", R.drawable.ic_bancor),
    BRD("BRD", "Bread", R.drawable.ic_bread),
    BSV("BSV", "Bitcoin SV", R.drawable.ic_bitcoin_sv),
    BTC("BTC", "Bitcoin", R.drawable.bitcoin),
    BTCP("BTCP", "Bitcoin Private", R.drawable.ic_bitcoin_private),
    BTCV("BTCV", "Bitcoin V", R.drawable.ic_bitcoin_v),
    BTG("BTG", "Bitcoin Gold", R.drawable.ic_bitcoin_gold),
    BTM("BTM", "Bytom", R.drawable.ic_bytom),
    BTS("BTS", "BitShares", R.drawable.ic_bitshares),
    BTT("BTT", "BitTorrent", R.drawable.ic_bittorrent),
    C20("C20", "CRYPTO20", R.drawable.ic_crypto20),
    CHSB("CHSB", "SwissBorg", R.drawable.ic_swissborg),
    CIX100("CIX100", "Cryptoindex", R.drawable.ic_cix100),
    CMT("CMT", "CyberMiles", R.drawable.ic_cyber_miles),
    CND("CND", "Cindicator", R.drawable.ic_cindicator),
    CNX("CNX", "Cryptonex", R.drawable.ic_cryptonex),
    CRPT("CRPT", "CRPT", R.drawable.ic_crpt_currency),
    /**
     * Lookups must use the hyphenated code "CRPT-OLD"; the constant name CRPT_OLD does not match
     * it.
     */
    CRPT_OLD("CRPT-OLD", "CRPT-OLD", R.drawable.ic_crpt_currency_old),
    CRPT_CARD("CRPT_CARD", "CRPT_CARD", R.drawable.ic_load_card),
    CTXC("CTXC", "Cortex", R.drawable.ic_cortex),
    CURE("CURE", "Curecoin", R.drawable.ic_curecoin),
    CVC("CVC", "Civic", R.drawable.ic_civic),
    CVT("CVT", "CyberVein", R.drawable.ic_cyber_vein),
    DAI("DAI", "Dai Stablecoin", R.drawable.ic_dai),
    DASH("DASH", "Dash", R.drawable.ic_dash),
    DATA("DATA", "Streamr", R.drawable.ic_streamr_datacoin),
    DCN("DCN", "Dentacoin", R.drawable.ic_dentacoin),
    DCR("DCR", "Decred", R.drawable.ic_decred),
    DGB("DGB", "DigiByte", R.drawable.ic_digibyte),
    DGD("DGD", "DigixDAO", R.drawable.ic_digixdao),
    DGTX("DGTX", "Digitex Futures", R.drawable.ic_digitex_futures),
    DOGE("DOGE", "Dogecoin", R.drawable.ic_dogecoin),
    EDO("EDO", "Eidoo", R.drawable.ic_eidoo),
    ELA("ELA", "Elastos", R.drawable.ic_elastos),
    ELF("ELF", "aelf", R.drawable.ic_aelf),
    EMC("EMC", "Emercoin", R.drawable.ic_emercoin),
    ENG("ENG", "Enigma", R.drawable.ic_enigma),
    ENJ("ENJ", "Enjin Coin", R.drawable.ic_enjin_coin),
    EOS("EOS", "EOS", R.drawable.ic_eos),
    ETC("ETC", "Ethereum Classic", R.drawable.ic_ethereum_classic),
    ETH("ETH", "Ethereum", R.drawable.ic_ethereum),
    ETN("ETN", "Electroneum", R.drawable.ic_electroneum),
    ETP("ETP", "Metaverse ETP", R.drawable.ic_metaverse_etp),
    EURS("EURS", "STASIS EURS", R.drawable.ic_eurs),
    FCT("FCT", "Factom", R.drawable.ic_factom),
    FUN("FUN", "FanFair", R.drawable.ic_funfair),
    GAS("GAS", "Gas", R.drawable.ic_gas),
    GBYTE("GBYTE", "Byteball Bytes", R.drawable.ic_byteball_bytes),
    GLEEC("GLEEC", "Gleec", R.drawable.ic_gleec),
    GNO("GNO", "Gnosis", R.drawable.ic_gnosis),
    GNT("GNT", "Golem", R.drawable.ic_golem),
    GRAM("GRAM", "Gram", R.drawable.ic_gram),
    GRIN("GRIN", "Grin", R.drawable.ic_grin),
    GRS("GRS", "Groestlcoin", R.drawable.ic_groestl_coin),
    GXS("GXS", "GXChain", R.drawable.ic_gxchain),
    HC("HC", "HyperCash", R.drawable.ic_hypercash),
    HOLO("HOLO", "Holo", R.drawable.ic_holo),
    HSR("HSR", "Hshare", R.drawable.ic_hypercash),
    HT("HT", "Huobi Token", R.drawable.ic_huobi_token),
    ICX("ICX", "ICON", R.drawable.ic_info_icon),
    IGNIS("IGNIS", "Ignis", R.drawable.ic_ignis),
    IOST("IOST", "IOST", R.drawable.ic_iost),
    IOTX("IOTX", "IoTeX", R.drawable.ic_iotex),
    ITC("ITC", "IoT Chain", R.drawable.ic_iot_chain),
    KCS("KCS", "KuCoin Shares", R.drawable.ic_kucoin_shares),
    KIN("KIN", "Kin", R.drawable.ic_kin),
    KMD("KMD", "Komodo", R.drawable.ic_komodo),
    KNC("KNC", "Kyber Network", R.drawable.ic_kyber_network),
    LBA("LBA", "Cred", R.drawable.ic_lbry_credit),
    LEND("LEND", "Aave", R.drawable.ic_lend),
    LINK("LINK", "Chainlink", R.drawable.ic_chainlink),
    LOOM("LOOM", "Loom Network", R.drawable.ic_loom_network),
    LRC("LRC", "Loopring", R.drawable.ic_loopring),
    LSK("LSK", "Lisk", R.drawable.ic_lisk),
    LTC("LTC", "Litecoin", R.drawable.ic_litecoin),
    MAID("MAID", "MaidSafeCoin", R.drawable.ic_maidsafecoin),
    MANA("MANA", "Decentraland", R.drawable.ic_decentraland),
    MCO("MCO", "Monaco", R.drawable.ic_monaco),
    MIOTA("MIOTA", "IOTA", R.drawable.ic_iota),
    MITH("MITH", "Mithril", R.drawable.ic_mithril),
    MKR("MKR", "Maker", R.drawable.ic_maker),
    MOAC("MOAC", "MOAC", R.drawable.ic_moac),
    MONA("MONA", "MonaCoin", R.drawable.ic_monacoin),
    MOF("MOF", "Molecular Future", R.drawable.ic_molecular_future),
    MTL("MTL", "Metal", R.drawable.ic_metal),
    NANO("NANO", "Nano", R.drawable.ic_nano),
    NAS("NAS", "Nebulas", R.drawable.ic_nebulas),
    NAV("NAV", "NavCoin", R.drawable.ic_nav_coin),
    NEBL("NEBL", "Neblio", R.drawable.ic_neblio),
    NEO("NEO", "NEO", R.drawable.ic_neo),
    NEXO("NEXO", "Nexo", R.drawable.ic_nexo),
    NPXS("NPXS", "Pundi X", R.drawable.ic_pundi_x),
    NULS("NULS", "NULS", R.drawable.ic_nuls),
    NXS("NXS", "Nexus", R.drawable.ic_nexus),
    NXT("NXT", "Nxt", R.drawable.ic_nxt),
    OMG("OMG", "OmiseGO", R.drawable.ic_omisego),
    ONT("ONT", "Ontology", R.drawable.ic_ontology),
    PAI("PAI", "Project Pai", R.drawable.ic_project_pai),
    PART("PART", "Particl", R.drawable.ic_particl),
    PAX("PAX", "Paxos Standard", R.drawable.ic_paxos_standart),
    PAY("PAY", "TenX", R.drawable.ic_tenx),
    PIVX("PIVX", "PIVX", R.drawable.ic_pivx),
    POLY("POLY", "Polymath", R.drawable.ic_polymath),
    POWR("POWR", "Power Ledger", R.drawable.ic_power_ledger),
    PPC("PPC", "Peercoin", R.drawable.ic_peercoin),
    PPT("PPT", "Populous", R.drawable.ic_populous),
    QASH("QASH", "QASH", R.drawable.ic_qash),
    QNT("QNT", "Quant", R.drawable.ic_quant),
    QTUM("QTUM", "Qtum", R.drawable.ic_qtum),
    RCN("RCN", "Ripio Credit Network", R.drawable.ic_ripio_credit_network),
    RDD("RDD", "ReddCoin", R.drawable.ic_reddcoin),
    REP("REP", "Augur", R.drawable.ic_auguru),
    REQ("REQ", "Request", R.drawable.ic_request_network),
    RHOC("RHOC", "RChain", R.drawable.ic_rchain),
    RLC("RLC", "iExec RLC", R.drawable.ic_iexec_rlc),
    RVN("RVN", "Ravencoin", R.drawable.ic_ravencoin),
    SALT("SALT", "SALT", R.drawable.ic_salt),
    SC("SC", "Siacoin", R.drawable.ic_siacoin),
    SCC("SCC", "StockChain", R.drawable.ic_arcblock),
    SHIP("SHIP", "ShipChain", R.drawable.ic_shipchain),
    SKY("SKY", "Skycoin", R.drawable.ic_skycoin),
    SNT("SNT", "Status", R.drawable.ic_status),
    STEEM("STEEM", "Steem", R.drawable.ic_steem),
    STMX("STMX", "StormX", R.drawable.ic_storm),
    STORJ("STORJ", "Storj", R.drawable.ic_storj),
    STRAT("STRAT", "Stratis", R.drawable.ic_stratis),
    STX("STX", "Stox", R.drawable.ic_stox),
    SUB("SUB", "Substratum", R.drawable.ic_substratum),
    SYS("SYS", "Syscoin", R.drawable.ic_syscoin),
    THETA("THETA", "Theta Token", R.drawable.ic_theta_token),
    TNT("TNT", "Tierion", R.drawable.ic_tierion),
    /**
     * The lookup code here is "TON". Searching for "TON_CRYSTAL" finds nothing and falls into the
     * callers' no-match paths.
     */
    TON_CRYSTAL("TON", "TON Crystal", R.drawable.ic_ton_crystal),
    TRUE("TRUE", "TrueChain", R.drawable.ic_true_chain),
    TRX("TRX", "TRON", R.drawable.ic_tron),
    TTU("TTU", "TaTaTu", R.drawable.ic_tatatu),
    TUSD("TUSD", "TrueUSD", R.drawable.ic_trueusd),
    UCD("UCD", "UCD", R.drawable.ic_ucd),
    USDC("USDC", "USDC", R.drawable.ic_usdc),
    USDT("USDT", "Tether", R.drawable.ic_tether),
    UTT(
        "UTT",
        "United Traders Token",
        R.drawable.ic_united_traders_token
    ),
    VET("VET", "VeChain", R.drawable.ic_vechain),
    VTC("VTC", "Vertcoin", R.drawable.ic_vertcoin),
    WAN("WAN", "Wanchain", R.drawable.ic_wanchain),
    WAVES("WAVES", "Waves", R.drawable.ic_waves),
    WAX("WAX", "WAX", R.drawable.ic_wax),
    WICC("WICC", "WaykiChain", R.drawable.ic_wayki_chain),
    WTC("WTC", "Waltonchain", R.drawable.ic_waltonchain),
    XEM("XEM", "NEM", R.drawable.ic_nem),
    XIN("XIN", "Mixin", R.drawable.ic_mixin),
    XLM("XLM", "Stellar", R.drawable.ic_stellar),
    XMC("XMC", "Monero Classic", R.drawable.ic_monero_classic),
    XMR("XMR", "Monero", R.drawable.ic_monero),
    XRP("XRP", "XRP", R.drawable.ic_xrp),
    XTZ("XTZ", "Tezos", R.drawable.ic_tezos),
    XVG("XVG", "Verge", R.drawable.ic_verge),
    XZC("XZC", "Zcoin", R.drawable.ic_zcoin),
    ZEC("ZEC", "Zcash", R.drawable.ic_zcash),
    ZEN("ZEN", "Horizen", R.drawable.ic_zencash),
    ZIL("ZIL", "Zilliqa", R.drawable.ic_zilliqa),
    ZRX("ZRX", "0x", R.drawable.ic_ox),

    /**
     * EUR is resolved by the same lookups as the crypto codes, and "IBAN" is what the full-name
     * helpers show for it.
     */
    EUR("EUR", "IBAN", R.drawable.ic_euro),
    /**
     * This semicolon ends the entry list; it is required because the enum body continues with the
     * companion object.
     */
    ;

    companion object {
        /**
         * A null or unknown code falls back to USDT, not to DEFAULT. For example, "xyz" and null
         * both return USDT, while getDefault() returns BTC.
         */
        fun getCryptoCurrency(currency: String?): CryptoCurrencyType =
            getCryptoCurrencyOrNull(currency) ?: USDT

        /**
         * This method does not use the enum at all: any string can be looked up, including codes
         * with no entry.
         */
        fun getCryptoCurrencyColor(currency: String?): Int {
            // The color query runs synchronously on the calling thread, through
            // SyrotraCommon.appContext. A null currency is queried as the empty string.
            val walletColorEntity = WalletsColorDB.getInstance(SyrotraCommon.appContext)
                .walletsColorDao()
                .getColor(currency ?: "")
            val walletColor = walletColorEntity?.color
            // When there is no stored entity, or the entity has a null color, the method returns
            // the blueterium_100 resource color instead.
            return if (walletColor != null)
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for text it cannot parse, such as "#12345". That
                // exception propagates to the caller.
                Color.parseColor(walletColor)
            else ContextCompat.getColor(SyrotraCommon.appContext, R.color.blueterium_100)
        }

        /**
         * Null or empty input returns "". Any other unknown code goes through getCryptoCurrency,
         * so "xyz" yields USDT's fullName rather than "".
         */
        fun getCryptoCurrencyFullName(currency: String?): String =
            if (currency.isNullOrEmpty()) "" else getCryptoCurrency(currency).fullName

        /**
         * An unknown code is echoed back unchanged ("xyz" gives "xyz"). A known code matches
         * regardless of case ("btc" gives "Bitcoin").
         */
        fun getCryptoCurrencyFullNameOrCurrency(currency: String): String =
            getCryptoCurrencyOrNull(currency)?.fullName ?: currency

        /**
         * Returns null for null or unknown codes, so callers must supply their own placeholder
         * icon.
         */
        fun getCryptoCurrencyIcon(currency: String?): Int? =
            getCryptoCurrencyOrNull(currency)?.iconRes

        // Case-insensitive lookup by currency code
        fun getCryptoCurrencyOrNull(currency: String?): CryptoCurrencyType? {
            // This is a linear scan over a fresh values() array on each call. equals(null, true)
            // is false, so a null code never matches and reaches the null return. The first entry
            // in declaration order wins.
            CryptoCurrencyType.values().forEach {
                if (it.currency.equals(currency, true)) return it
            }
            return null
        }

        fun getDefault(): CryptoCurrencyType {
            return DEFAULT
        }

        fun getDefaultCurrency(): String {
            return defaultCurrency
        }

        /**
         * Membership is by enum identity via List.contains. ETH itself is in the list, so
         * isERC20(ETH) is true.
         */
        fun isERC20(cryptoCurrencyType: CryptoCurrencyType): Boolean {
            return erc20Currencies.contains(cryptoCurrencyType)
        }

        /**
         * A linear scan of 14 entries in which order has no effect. Adding a constant here is the
         * only way to make isERC20 true for it.
         */
        private val erc20Currencies: List<CryptoCurrencyType> = listOf(
            BAT,
            CIX100,
            CRPT,
            DAI,
            ETH,
            EURS,
            LINK,
            MKR,
            OMG,
            QASH,
            REP,
            USDT,
            USDC,
            ZRX
        )

        /**
         * DEFAULT must be declared above defaultCurrency. Companion properties initialize top to
         * bottom, so reading DEFAULT earlier would find it still null and throw
         * NullPointerException during class initialization.
         */
        private val DEFAULT = CryptoCurrencyType.BTC
        @JvmField val defaultCurrency = CryptoCurrencyType.DEFAULT.currency
    }
}
