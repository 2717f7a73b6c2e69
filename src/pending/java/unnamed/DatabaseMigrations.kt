/*
 * Holds one migration object for each one-version step from schema version 1 to 46, plus two
 * helpers. addColumnIfMissing makes adding a column repeatable: it reads the table's existing
 * columns first and alters the table only when the name is absent. buildCodeBlockMessage merges
 * optional code, stdout and stderr text into a single message.
 */
package unnamed

import android.database.Cursor

object DatabaseMigrations {

    val MIGRATION_1_2 = Migration1To2()
    val MIGRATION_2_3 = Migration2To3()
    val MIGRATION_3_4 = Migration3To4()
    val MIGRATION_4_5 = Migration4To5()
    val MIGRATION_5_6 = Migration5To6()
    val MIGRATION_6_7 = Migration6To7()
    val MIGRATION_7_8 = Migration7To8()
    val MIGRATION_8_9 = Migration8To9()
    val MIGRATION_9_10 = Migration9To10()
    val MIGRATION_10_11 = Migration10To11()
    val MIGRATION_11_12 = Migration11To12()
    val MIGRATION_12_13 = Migration12To13()
    val MIGRATION_13_14 = Migration13To14()
    val MIGRATION_14_15 = Migration14To15()
    val MIGRATION_15_16 = Migration15To16()
    val MIGRATION_16_17 = Migration16To17()
    val MIGRATION_17_18 = Migration17To18()
    val MIGRATION_18_19 = Migration18To19()
    val MIGRATION_19_20 = Migration19To20()
    val MIGRATION_20_21 = Migration20To21()
    val MIGRATION_21_22 = Migration21To22()
    val MIGRATION_22_23 = Migration22To23()
    val MIGRATION_23_24 = Migration23To24()
    val MIGRATION_24_25 = Migration24To25()
    val MIGRATION_25_26 = Migration25To26()
    val MIGRATION_26_27 = Migration26To27()
    val MIGRATION_27_28 = Migration27To28()
    val MIGRATION_28_29 = Migration28To29()
    val MIGRATION_29_30 = Migration29To30()
    val MIGRATION_30_31 = Migration30To31()
    val MIGRATION_31_32 = Migration31To32()
    val MIGRATION_32_33 = Migration32To33()
    val MIGRATION_33_34 = Migration33To34()
    val MIGRATION_34_35 = Migration34To35()
    val MIGRATION_35_36 = Migration35To36()
    val MIGRATION_36_37 = Migration36To37()
    val MIGRATION_37_38 = Migration37To38()
    val MIGRATION_38_39 = Migration38To39()
    val MIGRATION_39_40 = Migration39To40()
    val MIGRATION_40_41 = Migration40To41()
    val MIGRATION_41_42 = Migration41To42()
    val MIGRATION_42_43 = Migration42To43()
    val MIGRATION_43_44 = Migration43To44()
    val MIGRATION_44_45 = Migration44To45()
    val MIGRATION_45_46 = Migration45To46()

    /**
     * Adds the column described by [columnDef] to [table] unless a column
     * with that name already exists.
     */
    fun addColumnIfMissing(
        db: DatabaseConnection,
        table: String,
        columnDef: String,
    ) {
        // The column name is the first space-separated word of the definition, with backticks
        // trimmed from its ends. For example, "`title` TEXT NOT NULL" gives title. Leading spaces
        // are removed by trim, so they do not produce an empty first word.
        val colName = columnDef.trim().split(" ").first().trim('`')
        val cursor: Cursor = db.rawQuery("PRAGMA table_info(`$table`)")
        val nameIndex = cursor.getColumnIndex("name")
        var exists = false
        while (cursor.moveToNext()) {
            if (cursor.getString(nameIndex) == colName) {
                exists = true
                break
            }
        }
        // The cursor is closed before the ALTER statement runs.
        cursor.close()
        if (!exists) {
            db.execute("ALTER TABLE `$table` ADD COLUMN $columnDef")
        }
    }

    /**
     * Joins the non-blank parts with blank lines, wrapping [code] in a python
     * code block. Returns null when every part is blank or missing.
     */
    fun buildCodeBlockMessage(
    code: String?,
    stdout: String?,
    stderr: String?,
  ): String? {

    // Blank or null code yields null rather than an empty fenced block.
    val codeBlock = code?.takeIf { it.isNotBlank() }?.let {
      "```python\n$it\n```"
    }

    val sections = listOf(
      codeBlock,
      stdout?.takeIf { it.isNotBlank() },
      stderr?.takeIf { it.isNotBlank() },
    ).filterNotNull()

    // For example, code "x=1", stdout "1" and stderr null give the fenced block, a blank line,
    // then 1. If all three parts are blank, the result is null instead of an empty string.
    return sections.takeIf { it.isNotEmpty() }?.joinToString("\n\n")
  }
}
