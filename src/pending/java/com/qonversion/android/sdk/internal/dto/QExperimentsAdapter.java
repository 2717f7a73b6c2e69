/*
 * Converts between the JSON list form of experiments and an in-memory map keyed by experiment ID,
 * using a pair of Moshi adapter methods.
 */
package com.qonversion.android.sdk.internal.dto;

import com.qonversion.android.sdk.dto.experiments.QExperimentInfo;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.d_2;

public final class QExperimentsAdapter {
    @ToJson
    private final List<QExperimentInfo> toJson(Map<String, QExperimentInfo> experiments) {
        return d_2.Z(experiments.values());
    }

    @FromJson
    public final Map<String, QExperimentInfo> fromJson(List<QExperimentInfo> experiments) {
        // LinkedHashMap keeps the list order. When two entries share an ID, the later one replaces
        // the earlier value but keeps the first one's position.
        Map<String, QExperimentInfo> map = new LinkedHashMap<>();

        for (QExperimentInfo experiment : experiments) {
            map.put(experiment.getExperimentID(), experiment);
        }

        return map;
    }
}
