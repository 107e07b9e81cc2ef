package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oblabex.cryptocyrrency.MainApplication
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance
import kotlinx.coroutines.runBlocking

/** The coins the on-chain analytics support: fetched from the app's CDN and kept in the preferences. */
class SupportedCoinsRepository {
    /** Blocks (called from a worker); a failed fetch keeps the list stored before. */
    fun syncSupportedCoins() {
        val coins = try {
            runBlocking { MainApplication.apiProvider.intoTheBlock.getSupportedCoins() }
        } catch (e: Exception) {
            return
        }
        SharedPreferencesInstance.saveString(KEY, Gson().toJson(coins))
    }

    fun getSupportedCoins(): List<SupportedCoin> {
        val json = SharedPreferencesInstance.getString(KEY, "")
        if (json.isEmpty()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<SupportedCoin>>() {}.type)
    }

    private companion object {
        const val KEY = "supportedCoins"
    }
}
