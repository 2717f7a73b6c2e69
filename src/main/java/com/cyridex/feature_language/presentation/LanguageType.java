/*
 * Defines the two language kinds, app and voice, and exposes them through an EnumEntries list
 * built once from values().
 */
package com.cyridex.feature_language.presentation;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum LanguageType {
    APP_LANGUAGE,
    VOICE_LANGUAGE;

    private static final EnumEntries<LanguageType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LanguageType> getEntries() {
        return ENTRIES;
    }
}
