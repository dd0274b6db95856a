package com.briralin.domain.model.bible

/**
 * Book and testament lookups return null for unknown input; the testament listing is non-nullable.
 */
interface BibleBookNameMappingProvider {

    /**
     * Gets the Bible book name for the [bookId], or null if none is found.
     *
     * @param bookId the ID of the Bible book.
     * @param referenceHasChapter whether the reference includes a chapter.
     */
    fun getBookNameForBookId(bookId: String, referenceHasChapter: Boolean): String?

    /**
     * Gets the [BibleTestament] for the [bookId], or null if none is found.
     *
     * @param bookId the ID of the Bible book.
     */
    fun getTestamentForBookId(bookId: String): BibleTestament?

    /**
     * Gets the Bible book ID for a Bible [bookName].
     */
    fun getBookIdForBookName(bookName: String): String?

    /**
     * Gets the IDs for all Bible books for a given [BibleTestament].
     */
    fun getBookIdsForTestament(testament: BibleTestament): List<String>

    /**
     * Fixed three-character IDs: 39 Old Testament entries, then 27 New Testament ones. Numbered
     * books put the digit first, as in "1SA".
     */
    object BookIds {
        // Old Testament.
        const val GENESIS = "GEN"
        const val EXODUS = "EXO"
        const val LEVITICUS = "LEV"
        const val NUMBERS = "NUM"
        const val DEUTERONOMY = "DEU"
        const val JOSHUA = "JOS"
        const val JUDGES = "JDG"
        const val RUTH = "RUT"
        const val SAMUEL_1 = "1SA"
        const val SAMUEL_2 = "2SA"
        const val KINGS_1 = "1KI"
        const val KINGS_2 = "2KI"
        const val CHRONICLES_1 = "1CH"
        const val CHRONICLES_2 = "2CH"
        const val EZRA = "EZR"
        const val NEHEMIAH = "NEH"
        const val ESTHER = "EST"
        const val JOB = "JOB"
        const val PSALMS = "PSA"
        const val PROVERBS = "PRO"
        const val ECCLESIASTES = "ECC"
        const val SONG_OF_SOLOMON = "SNG"
        const val ISAIAH = "ISA"
        const val JEREMIAH = "JER"
        const val LAMENTATIONS = "LAM"
        // EZK is Ezekiel; Ezra uses EZR.
        const val EZEKIEL = "EZK"
        const val DANIEL = "DAN"
        const val HOSEA = "HOS"
        const val JOEL = "JOL"
        const val AMOS = "AMO"
        const val OBADIAH = "OBA"
        // JON is Jonah; John's gospel is JHN.
        const val JONAH = "JON"
        const val MICAH = "MIC"
        const val NAHUM = "NAM"
        const val HABAKKUK = "HAB"
        const val ZEPHANIAH = "ZEP"
        const val HAGGAI = "HAG"
        const val ZECHARIAH = "ZEC"
        const val MALACHI = "MAL"

        // New Testament.
        const val MATTHEW = "MAT"
        const val MARK = "MRK"
        const val LUKE = "LUK"
        // JHN is the gospel; the letters are 1JN, 2JN and 3JN.
        const val JOHN = "JHN"
        const val ACTS = "ACT"
        const val ROMANS = "ROM"
        const val CORINTHIANS_1 = "1CO"
        const val CORINTHIANS_2 = "2CO"
        const val GALATIANS = "GAL"
        const val EPHESIANS = "EPH"
        // PHP is Philippians; Philemon uses PHM.
        const val PHILIPPIANS = "PHP"
        const val COLOSSIANS = "COL"
        const val THESSALONIANS_1 = "1TH"
        const val THESSALONIANS_2 = "2TH"
        const val TIMOTHY_1 = "1TI"
        const val TIMOTHY_2 = "2TI"
        const val TITUS = "TIT"
        const val PHILEMON = "PHM"
        const val HEBREWS = "HEB"
        const val JAMES = "JAS"
        const val PETER_1 = "1PE"
        const val PETER_2 = "2PE"
        const val JOHN_1 = "1JN"
        const val JOHN_2 = "2JN"
        const val JOHN_3 = "3JN"
        // JUD is Jude; Judges uses JDG.
        const val JUDE = "JUD"
        const val REVELATION = "REV"
    }
}
