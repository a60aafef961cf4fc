/*
 * Holds one match as an immutable data class, with the league and both teams nested as their own
 * data classes. Match keeps the nested objects and their ids as separate fields, such as league
 * and league_id, and nothing here checks that they agree. Scores, times and ids are all Strings,
 * so arithmetic or ordering needs parsing first.
 */
package it.norbero.data.models

/**
 * Only aggregate_id, group_id and pitch are nullable, typed Any?, so their runtime type must be
 * checked before use; every other field must be non-null at construction.
 */
data class Match(
        val aggregate_id: Any?,
        val attendance: String,
        val commentaries: String,
        val date: String,
        val dtupdate: String,
        val group_id: Any?,
        val id: String,
        val league: League,
        val league_id: String,
        val localteam: Localteam,
        val localteam_coach_id: String,
        val localteam_formation: String,
        val localteam_id: String,
        val localteam_score: String,
        val pitch: Any?,
        val referee_id: String,
        val round_id: String,
        val season_id: String,
        val stage_id: String,
        val status: String,
        val time: String,
        val timestamp: String,
        val venue_id: String,
        val visitorteam: Visitorteam,
        val visitorteam_coach_id: String,
        val visitorteam_formation: String,
        val visitorteam_id: String,
        val visitorteam_score: String,
        val weather_report: String,
        val winning_odds_calculated: String
) {
    /**
     * Flags such as is_cup and live_standings are Strings, not Booleans, so tests must compare
     * text.
     */
    data class League(
            val country_id: String,
            val current_round_id: String,
            val current_season_id: String,
            val current_stage_id: String,
            val dtupdate: String,
            val id: String,
            val is_cup: String,
            val legacy_id: String,
            val live_standings: String,
            val name: String,
            val sync: String,
            val topscorer_assists: String,
            val topscorer_cards: String,
            val topscorer_goals: String
    )

    /**
     * Localteam and Visitorteam declare the same fields but are distinct types, so an instance of
     * one never equals the other.
     */
    data class Localteam(
            val coach_id: String,
            val country_id: String,
            val dtupdate: String,
            val founded: String,
            val id: String,
            val legacy_id: String,
            val logo_path: String,
            val name: String,
            val national_team: String,
            val venue_id: String
    )

    data class Visitorteam(
            val coach_id: String,
            val country_id: String,
            val dtupdate: String,
            val founded: String,
            val id: String,
            val legacy_id: String,
            val logo_path: String,
            val name: String,
            val national_team: String,
            val venue_id: String
    )
}
