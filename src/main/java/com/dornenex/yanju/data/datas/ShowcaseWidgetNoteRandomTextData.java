/*
 * Immutable value that pairs a word id with its word, with value-based equals, hashCode and
 * toString. The @JsonClass annotation lets Moshi use the generated
 * ShowcaseWidgetNoteRandomTextDataJsonAdapter, which Moshi finds by appending JsonAdapter to the
 * class name.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.ArgumentHolder;
import unnamed.ObjectUtils;

@JsonClass(generateAdapter = true)
public final class ShowcaseWidgetNoteRandomTextData {

    public final long wordId;
    public final String word;

    public ShowcaseWidgetNoteRandomTextData(@Json(name = "wordId") long wordId, @Json(name = "word") String word) {
        this.wordId = wordId;
        this.word = word;
    }

    /**
     * Builds a new instance from the arguments alone; it reads none of this object's fields.
     */
    public final ShowcaseWidgetNoteRandomTextData copy(@Json(name = "wordId") long wordId, @Json(name = "word") String word) {
        return new ShowcaseWidgetNoteRandomTextData(wordId, word);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowcaseWidgetNoteRandomTextData)) {
            return false;
        }
        ShowcaseWidgetNoteRandomTextData showcaseWidgetNoteRandomTextData = (ShowcaseWidgetNoteRandomTextData) obj;
        if (this.wordId != showcaseWidgetNoteRandomTextData.wordId || !ObjectUtils.areEqual(this.word, showcaseWidgetNoteRandomTextData.word)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: wordId 1 and word "a" give 97 + 1 * 31 = 128. word must be non-null for this
        // call to succeed.
        return this.word.hashCode() + (Long.hashCode(this.wordId) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShowcaseWidgetNoteRandomTextData(wordId=");
        sb.append(this.wordId);
        sb.append(", word=");
        return ArgumentHolder.appendAndBuild(sb, this.word, ")");
    }

}
