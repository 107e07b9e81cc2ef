/*
 * Resolves a short string key to an android.net.Uri for a fixed web address. The addresses are
 * stored as public string constants. The one static method, getExchangeURI, compares the caller's
 * key against string case labels and parses the matching constant with Uri.parse. There is no
 * shared mutable state and no required call order: each call stands alone, parses again, and
 * returns null for a key that has no label. The key must be non-null and spelled exactly like a
 * label, including letter case.
 */
package com.oblabex.cryptocyrrency.util;

import android.net.Uri;

/**
 * Holds only static final constants and one static method, with no mutable state. Callers use it
 * directly, without creating an instance, and nothing here changes between calls.
 */
public class AffiliateUtils {
    //affiliate URLs
    public static final String AFFILIATE_URL_BTER = "https://bter.com";
    /**
     * Values differ in whether they end with a slash. This one parses to path "/", while the value
     * above, which ends right after the host, parses to an empty path. Code that appends path
     * segments to the returned Uri must allow for both forms.
     */
    public static final String AFFILIATE_URL_ACX = "https://acx.io/";
    /**
     * This value uses the plain http scheme, unlike most of its neighbours, so getScheme on the
     * parsed Uri returns "http". Code that branches on the scheme must accept both it and "https".
     */
    public static final String AFFILIATE_URL_BTC38 = "http://www.btc38.com/";
    public static final String AFFILIATE_URL_Bibox = "https://www.bibox.com/";
    /**
     * The text after '?' becomes the query of the parsed Uri. getQueryParameter with the name
     * before '=' returns the text after it, and the path is "/", because a slash precedes the '?'.
     */
    public static final String AFFILIATE_URL_CCEX = "https://c-cex.com/?rf=A94227A142AF76A2";
    public static final String AFFILIATE_URL_CHBTC = "https://www.chbtc.com/";
    public static final String AFFILIATE_URL_BigONE = "https://big.one/";
    /**
     * The extra token here sits in path segments rather than a query. getQuery on the parsed Uri
     * returns null, and the token is reachable only through getPathSegments, where it is the third
     * of four segments (the trailing slash adds no empty segment).
     */
    public static final String AFFILIATE_URL_Cexio = "https://cex.io/r/0/up122937884/0/";
    /**
     * The same literal appears again for a later constant that a different key returns. Equal
     * string constants are interned, so both fields refer to one String object, yet each lookup
     * still parses its own Uri. Editing one literal leaves the other unchanged, so the two keys
     * would then open different addresses.
     */
    public static final String AFFILIATE_URL_Huobi = "https://www.hbg.com/";
    public static final String AFFILIATE_URL_LakeBTC = "https://www.lakebtc.com/?ref=4kxpo";
    public static final String AFFILIATE_URL_LiveCoin = "https://livecoin.net/?from=Livecoin-KHCaaAsr";
    public static final String AFFILIATE_URL_Yacuna = "https://yacuna.com/";
    public static final String AFFILIATE_URL_Bit2C = "https://www.bit2c.co.il/";
    /**
     * Uri.parse splits at the first '#'. This value gives path "/coins" and fragment "map", and
     * the fragment stays part of the Uri handed to callers.
     */
    public static final String AFFILIATE_URL_BCEX = "https://www.bcex.ca/coins#map";
    /**
     * Everything after '#' here, a single slash, is the fragment, and the path is just "/". A
     * caller that reads getPath will not see the part after the '#'.
     */
    public static final String AFFILIATE_URL_BKEX = "https://www.bkex.com/#/";
    public static final String AFFILIATE_URL_CoinDeal = "https://coindeal.com/";
    public static final String AFFILIATE_URL_Gemini = "https://gemini.com/";
    public static final String AFFILIATE_URL_Gneiss = "https://gneiss.io/";
    public static final String AFFILIATE_URL_Minebit = "https://minebit.com/";
    public static final String AFFILIATE_URL_SafeCoin = "https://www.safe.trade/";
    public static final String AFFILIATE_URL_TrustDEX = "https://trustdex.io/";
    public static final String AFFILIATE_URL_Voltaire = "https://voltaire.cash/";
    public static final String AFFILIATE_URL_Yobit = "https://yobit.io/?bonus=Sampler";
    /**
     * The long token after "/a/" is a single path segment, because it contains no slash or '?'.
     * getLastPathSegment returns it whole.
     */
    public static final String AFFILIATE_URL_Ethermium = "https://ethermium.com/a/0x9D4d52B6a12BA03ed3C290ffCecE4960708B04E0";
    public static final String AFFILIATE_URL_EXRATES = "https://exrates.me/";
    public static final String AFFILIATE_URL_WEX = "https://wex.nz/";
    public static final String AFFILIATE_URL_Zecoex = "https://zecoex.com/";
    public static final String AFFILIATE_URL_Ore = "https://ore.bz/";
    public static final String AFFILIATE_URL_Braziliex = "https://braziliex.com/";
    public static final String AFFILIATE_URL_Abucoins = "https://abucoins.com";
    public static final String AFFILIATE_URL_Kuna = "https://kuna.io/";
    public static final String AFFILIATE_URL_CoinsBank = "https://coinsbank.com/exchange";
    public static final String AFFILIATE_URL_Kraken = "https://www.kraken.com";
    public static final String AFFILIATE_URL_Simex = "https://simex.global/en/exchange/";
    public static final String AFFILIATE_URL_iCoinbay = "https://passport.icoinbay.com/invite/suwot9?lang=undefined";
    public static final String AFFILIATE_URL_Tokenomy = "http://tokenomy.com/";
    public static final String AFFILIATE_URL_HitBTC = "https://hitbtc.com";
    public static final String AFFILIATE_URL_Bitso = "https://bitso.com/?ref=aaynb";
    public static final String AFFILIATE_URL_Coinfloor = "https://coinfloor.co.uk/";
    public static final String AFFILIATE_URL_itBit = "https://www.itbit.com";
    public static final String AFFILIATE_URL_Surbitcoin = "https://surbitcoin.com/";
    public static final String AFFILIATE_URL_Bitfinex = "https://www.bitfinex.com";
    public static final String AFFILIATE_URL_LAToken = "https://latoken.com/";
    public static final String AFFILIATE_URL_Bitstamp = "https://www.bitstamp.net/";
    /**
     * The numeric part is the second path segment, not a query parameter, so getQuery returns null
     * for this value.
     */
    public static final String AFFILIATE_URL_XS2 = "https://xs2.exchange/r/152092";
    public static final String AFFILIATE_URL_OKCoin = "https://www.okcoin.com";
    public static final String AFFILIATE_URL_Poloniex = "https://poloniex.com";
    public static final String AFFILIATE_URL_BitGrail = "https://bitgrail.com/";
    /**
     * A single query parameter follows "/?". getQueryParameter reads it by name, and the path is
     * "/".
     */
    public static final String AFFILIATE_URL_Exmo = "https://exmo.com/?ref=1600387";
    public static final String AFFILIATE_URL_Bleutrade = "https://bleutrade.com";
    public static final String AFFILIATE_URL_Qryptos = "https://www.qryptos.com/";
    public static final String AFFILIATE_URL_Coincheck = "https://coincheck.com";
    public static final String AFFILIATE_URL_OKEX = "https://www.okex.com";
    public static final String AFFILIATE_URL_Zaif = "https://zaif.jp/";
    public static final String AFFILIATE_URL_Nexchange = "https://n.exchange/?ref=RPCE4OVZRZU";
    /**
     * The '?' comes after the '#', so it belongs to the fragment. getFragment returns text
     * starting "/register?", getQuery returns null, and getQueryParameter cannot read the
     * parameter from this value.
     */
    public static final String AFFILIATE_URL_CoinTiger = "https://www.cointiger.pro/#/register?refCode=Pd2plG";
    public static final String AFFILIATE_URL_EthexIndia = "https://ethexindia.com";
    public static final String AFFILIATE_URL_BitMarket = "https://www.bitmarket.net/";
    public static final String AFFILIATE_URL_IDEX = "https://idex.market/";
    public static final String AFFILIATE_URL_Jubi = "https://www.jubi.com/";
    public static final String AFFILIATE_URL_BTCChina = "https://www.btcchina.com/";
    public static final String AFFILIATE_URL_Neraex = "https://neraex.pro/";
    public static final String AFFILIATE_URL_EXX = "https://www.exx.com/";
    public static final String AFFILIATE_URL_FCoin = "https://www.fcoin.com/";
    public static final String AFFILIATE_URL_CoinEx = "https://www.coinex.com";
    public static final String AFFILIATE_URL_TDAX = "https://tdax.com/exchange/market/BTC-THB";
    /**
     * Same layout as the value a few lines up: the text after '#' is all fragment. The part that
     * looks like a query is not one as far as Uri is concerned, and getQuery returns null.
     */
    public static final String AFFILIATE_URL_Kucoin = "https://www.kucoin.com/#/?r=ebQu7a";
    public static final String AFFILIATE_URL_RightBTC = "https://www.rightbtc.com";
    public static final String AFFILIATE_URL_Bithumb = "https://www.bithumb.com/EN/";
    public static final String AFFILIATE_URL_TokenStore = "https://token.store/";
    public static final String AFFILIATE_URL_Lykke = "https://www.lykke.com/";
    public static final String AFFILIATE_URL_Coinone = "https://coinone.co.kr/";
    public static final String AFFILIATE_URL_TheRockTrading = "https://www.therocktrading.com";
    public static final String AFFILIATE_URL_WavesDEX = "https://www.wavesplatform.com";
    public static final String AFFILIATE_URL_Cryptonit = "https://www.cryptonit.net/en";
    public static final String AFFILIATE_URL_OpenLedger = "https://dex.openledger.io";
    public static final String AFFILIATE_URL_IQFinex = "https://www.iqfinex.com/";
    public static final String AFFILIATE_URL_BXinth = "https://bx.in.th";
    /**
     * A single query parameter with a long alphanumeric value. It needs no percent-encoding, so
     * getQueryParameter returns it exactly as written.
     */
    public static final String AFFILIATE_URL_QuadrigaCX = "https://www.quadrigacx.com/?ref=x4yaw5u9e8htgs3n5vs4zrrc";
    public static final String AFFILIATE_URL_Tidex = "https://tidex.com";
    public static final String AFFILIATE_URL_Coinnest = "https://www.coinnest.co.kr/";
    public static final String AFFILIATE_URL_bitFlyerFX = "https://lightning.bitflyer.jp";
    public static final String AFFILIATE_URL_Vaultoro = "https://www.vaultoro.com/?a=101294";
    /**
     * No slash sits between the host and '?'. The parsed Uri therefore has an empty path but a
     * normal query holding one parameter.
     */
    public static final String AFFILIATE_URL_CoinCorner = "https://www.coincorner.com?AffiliateId=1187";
    public static final String AFFILIATE_URL_Unocoin = "https://www.unocoin.com";
    public static final String AFFILIATE_URL_ExtStock = "https://extstock.com/";
    public static final String AFFILIATE_URL_VBTC = "https://vbtc.exchange";
    public static final String AFFILIATE_URL_CCEDK = "https://www.ccedk.com/";
    public static final String AFFILIATE_URL_Indacoin = "https://indacoin.com/xx_XX/change?discount=116685";
    public static final String AFFILIATE_URL_StocksExchange = "https://www.stex.com/";
    public static final String AFFILIATE_URL_MercadoBitcoin = "https://www.mercadobitcoin.com.br";
    public static final String AFFILIATE_URL_Bitlish = "https://bitlish.com/";
    public static final String AFFILIATE_URL_Coinmate = "https://coinmate.io?referral=VFV3MGFWbzVPSFpHY0ZCRVdqWjNTVzUwUzA1WlFRPT0";
    public static final String AFFILIATE_URL_DEx = "https://dex.top/";
    public static final String AFFILIATE_URL_Switcheo = "https://switcheo.network";
    public static final String AFFILIATE_URL_Gateio = "https://gate.io/";
    public static final String AFFILIATE_URL_CoinPulse = "https://www.coinpulse.io/ref/ae2150e19e49a3cee817f9c83d1e7130";
    public static final String AFFILIATE_URL_Paymium = "https://paymium.com/";
    public static final String AFFILIATE_URL_DigiFinex = "https://www.digifinex.com/";
    public static final String AFFILIATE_URL_Remitano = "https://remitano.com";
    public static final String AFFILIATE_URL_HuobiPro = "https://www.hbg.com/";
    public static final String AFFILIATE_URL_IDAX = "https://www.idax.mn/";
    public static final String AFFILIATE_URL_TradeSatoshi = "https://tradesatoshi.com/";
    public static final String AFFILIATE_URL_Novaexchange = "https://www.novaexchange.com/";
    public static final String AFFILIATE_URL_HADAX = "https://www.hadax.com/";
    public static final String AFFILIATE_URL_Bitsane = "https://bitsane.com/";
    public static final String AFFILIATE_URL_Ethfinex = "https://www.ethfinex.com/";
    public static final String AFFILIATE_URL_DDEX = "https://ddex.io/";
    public static final String AFFILIATE_URL_CryptoCarbon = "https://ccrbx.io/";
    public static final String AFFILIATE_URL_BTCAlpha = "https://btc-alpha.com";
    public static final String AFFILIATE_URL_CoinBene = "https://www.coinbene.com";
    public static final String AFFILIATE_URL_AidosMarket = "https://aidosmarket.com/";
    /**
     * The path ends in a page file name, and the query follows it. getLastPathSegment returns that
     * file name, and getQueryParameter reads the single parameter separately.
     */
    public static final String AFFILIATE_URL_Binance = "https://www.binance.com/m-HomePage.html?ref=36211334";
    public static final String AFFILIATE_URL_BitZ = "https://www.bit-z.com/";
    public static final String AFFILIATE_URL_Bitshares = "https://bitshares.org/";
    public static final String AFFILIATE_URL_Velox = "https://vlxexchange.com";
    public static final String AFFILIATE_URL_InstantBitex = "https://instantbitex.com/";
    public static final String AFFILIATE_URL_BTCMarkets  = "https://www.btcmarkets.net/";
    public static final String AFFILIATE_URL_Coinroom = "https://coinroom.com";
    public static final String AFFILIATE_URL_BTCTurk = "https://www.btcturk.com/";
    public static final String AFFILIATE_URL_Upbit = "https://upbit.com";
    public static final String AFFILIATE_URL_FCCE = "https://fcce.jp/";
    /**
     * The trailing '#' leaves an empty fragment: getFragment returns "" rather than null, and the
     * path is "/en_US/". Code that tests the fragment for null treats this value differently from
     * one without a '#'.
     */
    public static final String AFFILIATE_URL_ChileBit = "https://chilebit.net/en_US/#";
    public static final String AFFILIATE_URL_Coincap = "https://coincap.exchange/";
    public static final String AFFILIATE_URL_eToro = "https://etoro.onelink.me/2615279504/2eb0eb79";
    public static final String AFFILIATE_URL_Exenium = "https://exenium.net/";
    public static final String AFFILIATE_URL_CoinFalcon = "https://coinfalcon.com/";
    public static final String AFFILIATE_URL_TuxExchange = "https://tuxexchange.com/";
    public static final String AFFILIATE_URL_BTCXIndia = "https://btcxindia.com/";
    public static final String AFFILIATE_URL_BitFlip = "https://bitflip.li";
    public static final String AFFILIATE_URL_Yunbi = "https://yunbi.com";
    public static final String AFFILIATE_URL_EtherDelta = "https://etherdelta.com/";
    public static final String AFFILIATE_URL_Hikenex = "https://hikenex.com/";
    public static final String AFFILIATE_URL_LBank = "https://www.lbank.info/";
    public static final String AFFILIATE_URL_BitMart = "https://www.bitmart.com";
    /**
     * Same page-plus-query layout as the value several lines above, on a different host. The two
     * parse alike apart from host and parameter value.
     */
    public static final String AFFILIATE_URL_BinanceJersey = "https://www.binance.je/m-HomePage.html?ref=35044537";
    public static final String AFFILIATE_URL_ViaBTC = "https://www.viabtc.cn/";
    public static final String AFFILIATE_URL_IndependentReserve = "https://www.independentreserve.com/";
    public static final String AFFILIATE_URL_ZBG = "https://www.zbg.com/";
    public static final String AFFILIATE_URL_BTCExchange = "https://www.btc-exchange.com";
    public static final String AFFILIATE_URL_CoinHub = "https://www.coinhub.io/en";
    public static final String AFFILIATE_URL_StocksExchangeio = "https://www.stocksexchange.io";
    public static final String AFFILIATE_URL_Nlexch = "https://www.nlexch.com/";
    public static final String AFFILIATE_URL_ABCC = "https://abcc.com/";
    public static final String AFFILIATE_URL_bitFlyer = "https://bitflyer.jp/";
    public static final String AFFILIATE_URL_Bitkub = "https://www.bitkub.com/";
    public static final String AFFILIATE_URL_ZB = "https://www.zb.com/";
    public static final String AFFILIATE_URL_CryptoExchangeWS = "https://www.crypto-exchange.ws/";
    public static final String AFFILIATE_URL_BitexBook = "https://bitexbook.com/";
    public static final String AFFILIATE_URL_BitBank  = "https://bitbank.cc/";
    public static final String AFFILIATE_URL_Gatecoin = "https://gatecoin.com";
    public static final String AFFILIATE_URL_Cryptopia = "https://www.cryptopia.co.nz/Exchange";
    public static final String AFFILIATE_URL_CryptoX = "https://cryptox.pl";
    /**
     * The token here is the last path segment after "/ref/", not a query parameter, so getQuery
     * returns null.
     */
    public static final String AFFILIATE_URL_BitBay = "https://auth.bitbay.net/ref/thecryptoapp";
    public static final String AFFILIATE_URL_Incorex = "https://incorex.com/en/";
    public static final String AFFILIATE_URL_Coinbase = "https://www.coinbase.com/join/5890ee6739e5ce6bc1ca4f7d";
    public static final String AFFILIATE_URL_Bitforex = "https://www.bitforex.com/";
    public static final String AFFILIATE_URL_Catex = "https://www.catex.io/register/37429006";
    public static final String AFFILIATE_URL_Blackturtle = "https://www.blackturtle.eu";
    public static final String AFFILIATE_URL_BitSquare = "https://bisq.network/";
    public static final String AFFILIATE_URL_LEDGER = "https://www.ledger.com/products/ledger-nano-s?r=5f3ae91865ff";
    public static final String AFFILIATE_URL_TREZOR = "https://shop.trezor.io/product/trezor-one-white?offer_id=14&aff_id=2057";
    /**
     * The query value contains hyphens, which need no encoding, so getQueryParameter returns it
     * unchanged and the path stays "/signup".
     */
    public static final String AFFILIATE_URL_Codex = "https://codex.one/signup?ref_uuid=14d80820-79ad-4e51-934d-15b9814aaf4a";
    public static final String AFFILIATE_URL_Liquid = "https://www.liquid.com/";
    public static final String AFFILIATE_URL_Coinsbit = "https://coinsbit.io/referral/170383ca-005e-4a38-b860-646fdd008333";
    public static final String AFFILIATE_URL_P2PB2B = "https://p2pb2b.io/referral/5917d978-87bc-42fd-806c-9f1aa2d07492";
    public static final String AFFILIATE_URL_BitTrex = "https://bittrex.com";
    public static final String AFFILIATE_URL_Bitmex = "https://www.bitmex.com/register/ly95qu";
    public static final String AFFILIATE_URL_Nebula = "https://nebula.exchange/";
    public static final String AFFILIATE_URL_SingularityX = "https://exchange.singularity-x.com/";
    public static final String AFFILIATE_URL_DSX = "https://dsx.uk";
    public static final String AFFILIATE_URL_Liqnet = "https://liqnet.io/";
    public static final String AFFILIATE_URL_Liqui = "https://liqui.io";
    public static final String AFFILIATE_URL_CoinJar = "https://exchange.coinjar.com/";
    /**
     * No '?' precedes the key=value text here, so Uri treats it as the last path segment rather
     * than a query. getQueryParameter finds nothing, and getLastPathSegment returns that whole
     * segment, including the '='.
     */
    public static final String AFFILIATE_URL_Bluebelt = "https://register.bluebelt.asia/aff=30000108";
    public static final String AFFILIATE_URL_Globitex = "https://globitex.com/";
    public static final String AFFILIATE_URL_BTCBOX = "https://www.btcbox.co.jp";
    public static final String AFFILIATE_URL_WorldCryptoCap = "https://www.worldcryptocap.com/";
    public static final String AFFILIATE_URL_Threexbit = "https://3xbit.com.br/";
    public static final String AFFILIATE_URL_LocalBitcoins = "https://localbitcoins.com";
    public static final String AFFILIATE_URL_Korbit = "https://www.korbit.co.kr/";
    public static final String AFFILIATE_URL_Quoine = "https://www.quoine.com/";
    public static final String AFFILIATE_URL_Foxbit = "https://foxbit.exchange/";
    public static final String AFFILIATE_URL_Graviex = "https://graviex.net/";
    public static final String AFFILIATE_URL_Buda = "https://www.buda.com";
    public static final String AFFILIATE_URL_CryptoBulls = "https://www.cryptobulls.exchange/register/oPHWkM";
    public static final String AFFILIATE_URL_Ironex = "https://www.ironex.exchange/index.php";

    /**
     * The query holds two parameters joined by '&'. getQueryParameter reads each one by name,
     * regardless of its position in the query.
     */
    public static final String AFFILIATE_URL_NDAX = "https://ndax.io/signup.html?id=3103&aff=thecryptoapp";
    public static final String AFFILIATE_URL_Bitinfi = "https://web.bitinfi.com/";
    public static final String AFFILIATE_URL_NEXO = "https://nexo.io/?utm_source=Crypto_app_Button&utm_campaign=Crypto_app";


    /**
     * Maps a key to the parsed form of one constant above, or to null when no case carries that
     * key. Matching is exact and case-sensitive: for example, a key typed in all capitals for a
     * mixed-case label misses every case and returns null. The Uri is parsed on each call and not
     * stored here, so callers may keep or discard it as they like, and the constants are not
     * changed.
     */
    public static Uri getExchangeURI(String exchangeName) {
        // Switching on a null String throws NullPointerException before any label is compared, so
        // a null key never reaches the default; callers that may hold null must check first.
        // Duplicate labels would not compile, so each key selects exactly one branch. Because
        // every branch returns, no case falls through into the next.
        switch (exchangeName) {
            // Each case returns Uri.parse of a constant declared in this class. The label text is
            // the only key a caller can use, and it normally repeats the suffix of the constant's
            // name.
            case "BTER": return Uri.parse(AFFILIATE_URL_BTER);
            case "ACX": return Uri.parse(AFFILIATE_URL_ACX);
            case "BTC38": return Uri.parse(AFFILIATE_URL_BTC38);
            case "Bibox": return Uri.parse(AFFILIATE_URL_Bibox);
            case "CCEX": return Uri.parse(AFFILIATE_URL_CCEX);
            case "CHBTC": return Uri.parse(AFFILIATE_URL_CHBTC);
            case "BigONE": return Uri.parse(AFFILIATE_URL_BigONE);
            case "Cexio": return Uri.parse(AFFILIATE_URL_Cexio);
            case "Huobi": return Uri.parse(AFFILIATE_URL_Huobi);
            case "LakeBTC": return Uri.parse(AFFILIATE_URL_LakeBTC);
            case "LiveCoin": return Uri.parse(AFFILIATE_URL_LiveCoin);
            case "Yacuna": return Uri.parse(AFFILIATE_URL_Yacuna);
            case "Bit2C": return Uri.parse(AFFILIATE_URL_Bit2C);
            case "BCEX": return Uri.parse(AFFILIATE_URL_BCEX);
            case "BKEX": return Uri.parse(AFFILIATE_URL_BKEX);
            case "CoinDeal": return Uri.parse(AFFILIATE_URL_CoinDeal);
            case "Gemini": return Uri.parse(AFFILIATE_URL_Gemini);
            case "Gneiss": return Uri.parse(AFFILIATE_URL_Gneiss);
            case "Minebit": return Uri.parse(AFFILIATE_URL_Minebit);
            case "SafeCoin": return Uri.parse(AFFILIATE_URL_SafeCoin);
            case "TrustDEX": return Uri.parse(AFFILIATE_URL_TrustDEX);
            case "Voltaire": return Uri.parse(AFFILIATE_URL_Voltaire);
            case "Yobit": return Uri.parse(AFFILIATE_URL_Yobit);
            case "Ethermium": return Uri.parse(AFFILIATE_URL_Ethermium);
            case "EXRATES": return Uri.parse(AFFILIATE_URL_EXRATES);
            case "WEX": return Uri.parse(AFFILIATE_URL_WEX);
            case "Zecoex": return Uri.parse(AFFILIATE_URL_Zecoex);
            case "Ore": return Uri.parse(AFFILIATE_URL_Ore);
            case "Braziliex": return Uri.parse(AFFILIATE_URL_Braziliex);
            case "Abucoins": return Uri.parse(AFFILIATE_URL_Abucoins);
            case "Kuna": return Uri.parse(AFFILIATE_URL_Kuna);
            case "CoinsBank": return Uri.parse(AFFILIATE_URL_CoinsBank);
            case "Kraken": return Uri.parse(AFFILIATE_URL_Kraken);
            case "Simex": return Uri.parse(AFFILIATE_URL_Simex);
            case "iCoinbay": return Uri.parse(AFFILIATE_URL_iCoinbay);
            case "Tokenomy": return Uri.parse(AFFILIATE_URL_Tokenomy);
            case "HitBTC": return Uri.parse(AFFILIATE_URL_HitBTC);
            case "Bitso": return Uri.parse(AFFILIATE_URL_Bitso);
            case "Coinfloor": return Uri.parse(AFFILIATE_URL_Coinfloor);
            // Labels keep the mixed case of the constant names, including a leading lower-case
            // letter here. A caller that capitalises the first letter of this key gets null.
            case "itBit": return Uri.parse(AFFILIATE_URL_itBit);
            case "Surbitcoin": return Uri.parse(AFFILIATE_URL_Surbitcoin);
            case "Bitfinex": return Uri.parse(AFFILIATE_URL_Bitfinex);
            case "LAToken": return Uri.parse(AFFILIATE_URL_LAToken);
            case "Bitstamp": return Uri.parse(AFFILIATE_URL_Bitstamp);
            case "XS2": return Uri.parse(AFFILIATE_URL_XS2);
            case "OKCoin": return Uri.parse(AFFILIATE_URL_OKCoin);
            case "Poloniex": return Uri.parse(AFFILIATE_URL_Poloniex);
            case "BitGrail": return Uri.parse(AFFILIATE_URL_BitGrail);
            case "Exmo": return Uri.parse(AFFILIATE_URL_Exmo);
            case "Bleutrade": return Uri.parse(AFFILIATE_URL_Bleutrade);
            case "Qryptos": return Uri.parse(AFFILIATE_URL_Qryptos);
            case "Coincheck": return Uri.parse(AFFILIATE_URL_Coincheck);
            case "OKEX": return Uri.parse(AFFILIATE_URL_OKEX);
            case "Zaif": return Uri.parse(AFFILIATE_URL_Zaif);
            case "Nexchange": return Uri.parse(AFFILIATE_URL_Nexchange);
            case "CoinTiger": return Uri.parse(AFFILIATE_URL_CoinTiger);
            case "EthexIndia": return Uri.parse(AFFILIATE_URL_EthexIndia);
            case "BitMarket": return Uri.parse(AFFILIATE_URL_BitMarket);
            case "IDEX": return Uri.parse(AFFILIATE_URL_IDEX);
            case "Jubi": return Uri.parse(AFFILIATE_URL_Jubi);
            case "BTCChina": return Uri.parse(AFFILIATE_URL_BTCChina);
            case "Neraex": return Uri.parse(AFFILIATE_URL_Neraex);
            case "EXX": return Uri.parse(AFFILIATE_URL_EXX);
            case "FCoin": return Uri.parse(AFFILIATE_URL_FCoin);
            case "CoinEx": return Uri.parse(AFFILIATE_URL_CoinEx);
            case "TDAX": return Uri.parse(AFFILIATE_URL_TDAX);
            case "Kucoin": return Uri.parse(AFFILIATE_URL_Kucoin);
            case "RightBTC": return Uri.parse(AFFILIATE_URL_RightBTC);
            case "Bithumb": return Uri.parse(AFFILIATE_URL_Bithumb);
            case "TokenStore": return Uri.parse(AFFILIATE_URL_TokenStore);
            case "Lykke": return Uri.parse(AFFILIATE_URL_Lykke);
            case "Coinone": return Uri.parse(AFFILIATE_URL_Coinone);
            case "TheRockTrading": return Uri.parse(AFFILIATE_URL_TheRockTrading);
            case "WavesDEX": return Uri.parse(AFFILIATE_URL_WavesDEX);
            case "Cryptonit": return Uri.parse(AFFILIATE_URL_Cryptonit);
            case "OpenLedger": return Uri.parse(AFFILIATE_URL_OpenLedger);
            case "IQFinex": return Uri.parse(AFFILIATE_URL_IQFinex);
            case "BXinth": return Uri.parse(AFFILIATE_URL_BXinth);
            case "QuadrigaCX": return Uri.parse(AFFILIATE_URL_QuadrigaCX);
            case "Tidex": return Uri.parse(AFFILIATE_URL_Tidex);
            case "Coinnest": return Uri.parse(AFFILIATE_URL_Coinnest);
            // This label and a later one share a prefix and differ only by a suffix. String cases
            // compare whole values, so each of the two keys reaches only its own constant.
            case "bitFlyerFX": return Uri.parse(AFFILIATE_URL_bitFlyerFX);
            case "Vaultoro": return Uri.parse(AFFILIATE_URL_Vaultoro);
            case "CoinCorner": return Uri.parse(AFFILIATE_URL_CoinCorner);
            case "Unocoin": return Uri.parse(AFFILIATE_URL_Unocoin);
            case "ExtStock": return Uri.parse(AFFILIATE_URL_ExtStock);
            case "VBTC": return Uri.parse(AFFILIATE_URL_VBTC);
            case "CCEDK": return Uri.parse(AFFILIATE_URL_CCEDK);
            case "StocksExchange": return Uri.parse(AFFILIATE_URL_StocksExchange);
            case "MercadoBitcoin": return Uri.parse(AFFILIATE_URL_MercadoBitcoin);
            case "Bitlish": return Uri.parse(AFFILIATE_URL_Bitlish);
            case "Coinmate": return Uri.parse(AFFILIATE_URL_Coinmate);
            case "DEx": return Uri.parse(AFFILIATE_URL_DEx);
            case "Switcheo": return Uri.parse(AFFILIATE_URL_Switcheo);
            case "Gateio": return Uri.parse(AFFILIATE_URL_Gateio);
            case "CoinPulse": return Uri.parse(AFFILIATE_URL_CoinPulse);
            case "Paymium": return Uri.parse(AFFILIATE_URL_Paymium);
            case "DigiFinex": return Uri.parse(AFFILIATE_URL_DigiFinex);
            case "Remitano": return Uri.parse(AFFILIATE_URL_Remitano);
            // Returns a value identical to an earlier constant's. This key and that one yield Uri
            // objects that are equal under Uri.equals, since it compares string forms, yet they
            // remain separate instances.
            case "HuobiPro": return Uri.parse(AFFILIATE_URL_HuobiPro);
            case "IDAX": return Uri.parse(AFFILIATE_URL_IDAX);
            case "TradeSatoshi": return Uri.parse(AFFILIATE_URL_TradeSatoshi);
            case "Novaexchange": return Uri.parse(AFFILIATE_URL_Novaexchange);
            case "HADAX": return Uri.parse(AFFILIATE_URL_HADAX);
            case "Bitsane": return Uri.parse(AFFILIATE_URL_Bitsane);
            case "Ethfinex": return Uri.parse(AFFILIATE_URL_Ethfinex);
            case "DDEX": return Uri.parse(AFFILIATE_URL_DDEX);
            case "CryptoCarbon": return Uri.parse(AFFILIATE_URL_CryptoCarbon);
            case "BTCAlpha": return Uri.parse(AFFILIATE_URL_BTCAlpha);
            case "CoinBene": return Uri.parse(AFFILIATE_URL_CoinBene);
            case "AidosMarket": return Uri.parse(AFFILIATE_URL_AidosMarket);
            case "Binance": return Uri.parse(AFFILIATE_URL_Binance);
            case "BitZ": return Uri.parse(AFFILIATE_URL_BitZ);
            case "Bitshares": return Uri.parse(AFFILIATE_URL_Bitshares);
            case "Velox": return Uri.parse(AFFILIATE_URL_Velox);
            case "InstantBitex": return Uri.parse(AFFILIATE_URL_InstantBitex);
            case "BTCMarkets": return Uri.parse(AFFILIATE_URL_BTCMarkets);
            case "Coinroom": return Uri.parse(AFFILIATE_URL_Coinroom);
            case "BTCTurk": return Uri.parse(AFFILIATE_URL_BTCTurk);
            case "Upbit": return Uri.parse(AFFILIATE_URL_Upbit);
            case "FCCE": return Uri.parse(AFFILIATE_URL_FCCE);
            case "ChileBit": return Uri.parse(AFFILIATE_URL_ChileBit);
            case "Coincap": return Uri.parse(AFFILIATE_URL_Coincap);
            case "Exenium": return Uri.parse(AFFILIATE_URL_Exenium);
            case "CoinFalcon": return Uri.parse(AFFILIATE_URL_CoinFalcon);
            case "TuxExchange": return Uri.parse(AFFILIATE_URL_TuxExchange);
            case "BTCXIndia": return Uri.parse(AFFILIATE_URL_BTCXIndia);
            case "BitFlip": return Uri.parse(AFFILIATE_URL_BitFlip);
            case "Yunbi": return Uri.parse(AFFILIATE_URL_Yunbi);
            case "EtherDelta": return Uri.parse(AFFILIATE_URL_EtherDelta);
            case "Hikenex": return Uri.parse(AFFILIATE_URL_Hikenex);
            case "LBank": return Uri.parse(AFFILIATE_URL_LBank);
            case "BitMart": return Uri.parse(AFFILIATE_URL_BitMart);
            // Unlike the surrounding cases, this label is not the suffix of the constant it
            // returns. A key derived from a constant name would therefore miss this branch, so
            // callers must pass the label exactly as written here.
            case "Binanceje": return Uri.parse(AFFILIATE_URL_BinanceJersey);
            case "ViaBTC": return Uri.parse(AFFILIATE_URL_ViaBTC);
            case "IndependentReserve": return Uri.parse(AFFILIATE_URL_IndependentReserve);
            case "ZBG": return Uri.parse(AFFILIATE_URL_ZBG);
            case "BTCExchange": return Uri.parse(AFFILIATE_URL_BTCExchange);
            case "CoinHub": return Uri.parse(AFFILIATE_URL_CoinHub);
            case "StocksExchangeio": return Uri.parse(AFFILIATE_URL_StocksExchangeio);
            case "Nlexch": return Uri.parse(AFFILIATE_URL_Nlexch);
            case "ABCC": return Uri.parse(AFFILIATE_URL_ABCC);
            // The other half of the prefix pair noted above. The shorter key lands here and never
            // on the branch with the suffix, and the reverse holds too.
            case "bitFlyer": return Uri.parse(AFFILIATE_URL_bitFlyer);
            case "Bitkub": return Uri.parse(AFFILIATE_URL_Bitkub);
            case "ZB": return Uri.parse(AFFILIATE_URL_ZB);
            case "CryptoExchangeWS": return Uri.parse(AFFILIATE_URL_CryptoExchangeWS);
            case "BitexBook": return Uri.parse(AFFILIATE_URL_BitexBook);
            case "BitBank": return Uri.parse(AFFILIATE_URL_BitBank);
            case "Gatecoin": return Uri.parse(AFFILIATE_URL_Gatecoin);
            case "Cryptopia": return Uri.parse(AFFILIATE_URL_Cryptopia);
            case "CryptoX": return Uri.parse(AFFILIATE_URL_CryptoX);
            case "BitBay": return Uri.parse(AFFILIATE_URL_BitBay);
            case "Incorex": return Uri.parse(AFFILIATE_URL_Incorex);
            case "Coinbase": return Uri.parse(AFFILIATE_URL_Coinbase);
            case "Bitforex": return Uri.parse(AFFILIATE_URL_Bitforex);
            case "Catex": return Uri.parse(AFFILIATE_URL_Catex);
            case "Blackturtle": return Uri.parse(AFFILIATE_URL_Blackturtle);
            case "BitSquare": return Uri.parse(AFFILIATE_URL_BitSquare);
            case "Codex": return Uri.parse(AFFILIATE_URL_Codex);
            case "Liquid": return Uri.parse(AFFILIATE_URL_Liquid);
            case "Coinsbit": return Uri.parse(AFFILIATE_URL_Coinsbit);
            case "P2PB2B": return Uri.parse(AFFILIATE_URL_P2PB2B);
            case "BitTrex": return Uri.parse(AFFILIATE_URL_BitTrex);
            case "Bitmex": return Uri.parse(AFFILIATE_URL_Bitmex);
            case "Nebula": return Uri.parse(AFFILIATE_URL_Nebula);
            case "SingularityX": return Uri.parse(AFFILIATE_URL_SingularityX);
            case "DSX": return Uri.parse(AFFILIATE_URL_DSX);
            case "Liqnet": return Uri.parse(AFFILIATE_URL_Liqnet);
            case "Liqui": return Uri.parse(AFFILIATE_URL_Liqui);
            case "CoinJar": return Uri.parse(AFFILIATE_URL_CoinJar);
            case "Bluebelt": return Uri.parse(AFFILIATE_URL_Bluebelt);
            case "Globitex": return Uri.parse(AFFILIATE_URL_Globitex);
            case "BTCBOX": return Uri.parse(AFFILIATE_URL_BTCBOX);
            case "WorldCryptoCap": return Uri.parse(AFFILIATE_URL_WorldCryptoCap);
            case "Threexbit": return Uri.parse(AFFILIATE_URL_Threexbit);
            case "LocalBitcoins": return Uri.parse(AFFILIATE_URL_LocalBitcoins);
            case "Korbit": return Uri.parse(AFFILIATE_URL_Korbit);
            case "Quoine": return Uri.parse(AFFILIATE_URL_Quoine);
            case "Foxbit": return Uri.parse(AFFILIATE_URL_Foxbit);
            case "Graviex": return Uri.parse(AFFILIATE_URL_Graviex);
            case "Buda": return Uri.parse(AFFILIATE_URL_Buda);
            case "CryptoBulls": return Uri.parse(AFFILIATE_URL_CryptoBulls);
            case "Ironex": return Uri.parse(AFFILIATE_URL_Ironex);
            case "NDAX" : return Uri.parse(AFFILIATE_URL_NDAX);
            case "Bitinfi" : return Uri.parse(AFFILIATE_URL_Bitinfi);

            // Reached for the empty string and for any non-null key without a matching label. The
            // null result must be checked by the caller before the value is passed on, for example
            // into an Intent.
            default: return null;
        }
    }
}
