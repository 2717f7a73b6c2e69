package unnamed

import com.google.gson.annotations.SerializedName
import io.meltavan.sdk.models.AdDimensions

/**
 * Основной запрос на получение рекламы
 */
public data class AdRequest(
    /**
     * Ключ приложения
     */
    @field:SerializedName("appKey")
    private val appKey: String,

    /**
     * Уникальный идентификатор пользователя в системе издателя
     */
    @field:SerializedName("publisherUserId")
    private val userId: String? = null,

    /**
     * Значимый и уникальный идентификатор сессии
     */
    @field:SerializedName("sessionId")
    private val sessionId: String,

    /**
     * Текст, вводимый пользователем или продолжающийся с низкой уверенностью
     */
    @field:SerializedName("prompt")
    private val prompt: String? = null,

    /**
     * Полный ответ, сгенерированный LLM
     */
    @field:SerializedName("aiResponse")
    private val aiResponse: String? = null,

    /**
     * История диалога
     */
    @field:SerializedName("messages")
    private val conversationHistory: List<Map<String, Any>>? = null,

    /**
     * Контекст вызова метода
     */
    @field:SerializedName("additionalContext")
    private val additionalContext: String? = null,

    /**
     * Уникальный идентификатор рекламного блока
     */
    @field:SerializedName("adUnitId")
    private val adUnitId: String,

    /**
     * Глубина в цикле открутки
     */
    @field:SerializedName("adUnitDepth")
    private val adUnitDepth: Int = 1,

    /**
     * Размер рекламного блока
     */
    @field:SerializedName("adSize")
    private val adSize: AdDimensions? = null,

    /**
     * Тип рекламы
     */
    @field:SerializedName("adType")
    private val adType: AdType,

    /**
     * Специальные токены для подготовки к выставлению ставок
     */
    @field:SerializedName("biddingTokens")
    private val biddingTokens: Map<String, String>? = null,

    /**
     * Метаданные запроса
     */
    @field:SerializedName("metadata")
    private val metadata: RequestMetadata,

    /**
     * Флаг для включения предварительного текста
     */
    @field:SerializedName("includePreliminaryText")
    private val includePreliminaryText: Boolean? = null
)
