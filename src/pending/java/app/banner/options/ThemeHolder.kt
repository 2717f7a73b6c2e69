/*
 * Turns the JSON object stored under a given key into a list of paywall options, one per child
 * key. Each child is re-serialized and mapped to BannerOptionData. It becomes an OptionWithTrial
 * when trialAvailable is present, otherwise a plain Option, with the child key as its id. Entries
 * that fail to map into an option are dropped, so the result can be shorter than the number of
 * keys.
 */
package app.banner.options

import json.BannerOptionMapper
import json.HttpClientBuilder
import app.paywall.Option
import app.paywall.OptionWithTrial
import com.cyridex.feature_html_banners.data.model.BannerOptionData
import org.json.JSONException
import org.json.JSONObject

class ThemeHolder {
    /**
     * Built once per holder and reused for every entry parsed.
     */
    private val gson: BannerOptionMapper = HttpClientBuilder().apply {
        enabled = true
    }.build()

    @Throws(JSONException::class)
    fun parseOptions(
        optionsKey: String,
        rootObject: JSONObject,
    ): List<Option> {
        // A missing or non-object value under optionsKey yields an empty list, not an exception.
        return rootObject.optJSONObject(optionsKey)
            ?.let { optionsObject ->
                val keys = optionsObject.keys()
                mutableListOf<Option>().apply {
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // getJSONObject throws JSONException if a child value is not an object.
                        // This happens outside the try, so it propagates out of parseOptions.
                        val optionJsonString =
                            optionsObject.getJSONObject(key).toString()
                        // The !! throws if the mapper returns null, also outside the try.
                        val op = gson.fromJson(
                            BannerOptionData::class.java,
                            optionJsonString,
                        )!!
                        var option: Option?
                        try {
                            // A non-null trialAvailable selects OptionWithTrial, which
                            // additionally needs trialDuration and trialDurationType to be
                            // non-null.
                            option = op.trialAvailable?.let {
                                OptionWithTrial(
                                    id = key,
                                    duration = op.duration!!.toInt(),
                                    durationType = op.durationType.orEmpty(),
                                    ratedPrice = op.ratedPrice,
                                    durationRate = op.durationRate,
                                    price = op.price!!,
                                    trialAvailable = it,
                                    trialDuration = op.trialDuration!!.toInt(),
                                    trialDurationType = op.trialDurationType!!,
                                )
                            } ?: Option(
                                id = key,
                                duration = op.duration!!.toInt(),
                                durationType = op.durationType.orEmpty(),
                                ratedPrice = op.ratedPrice,
                                durationRate = op.durationRate,
                                price = op.price!!,
                            )
                        } catch (e: Exception) {
                            // Reached when duration or price is null, or trial fields are null
                            // with a trial present, because !! throws. For example, a child with
                            // no price is skipped.
                            option = null
                        }

                        if (option != null) {
                            add(option)
                        }
                    }
                }
            }
            ?: emptyList()
    }
}
