package unnamed

/**
 * Основной запрос на получение рекламы
 */
public data class AdRequest(
    /**
     * Ключ приложения
     */
    @field:hmg("appKey")
    private val appKey: String,

    /**
     * Уникальный идентификатор пользователя в системе издателя
     */
    @field:hmg("publisherUserId")
    private val userId: String? = null,

    /**
     * Значимый и уникальный идентификатор сессии
     */
    @field:hmg("sessionId")
    private val sessionId: String,

    /**
     * Текст, вводимый пользователем или продолжающийся с низкой уверенностью
     */
    @field:hmg("prompt")
    private val prompt: String? = null,

    /**
     * Полный ответ, сгенерированный LLM
     */
    @field:hmg("aiResponse")
    private val aiResponse: String? = null,

    /**
     * История диалога
     */
    @field:hmg("messages")
    private val conversationHistory: List<Map<String, Any>>? = null,

    /**
     * Контекст вызова метода
     */
    @field:hmg("additionalContext")
    private val additionalContext: String? = null,

    /**
     * Уникальный идентификатор рекламного блока
     */
    @field:hmg("adUnitId")
    private val adUnitId: String,

    /**
     * Глубина в цикле открутки
     */
    @field:hmg("adUnitDepth")
    private val adUnitDepth: Int = 1,

    /**
     * Размер рекламного блока
     */
    @field:hmg("adSize")
    private val adSize: AdSize? = null,

    /**
     * Тип рекламы
     */
    @field:hmg("adType")
    private val adType: AdType,

    /**
     * Специальные токены для подготовки к выставлению ставок
     */
    @field:hmg("biddingTokens")
    private val biddingTokens: Map<String, String>? = null,

    /**
     * Метаданные запроса
     */
    @field:hmg("metadata")
    private val metadata: RequestMetadata,

    /**
     * Флаг для включения предварительного текста
     */
    @field:hmg("includePreliminaryText")
    private val includePreliminaryText: Boolean? = null
)
