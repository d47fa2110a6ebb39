/*
 * Breaks a text into short segments. splitTextByParagraphs is the entry point: it cuts the text
 * into lines and keeps lines of 10 to 249 characters. It merges shorter lines with the lines after
 * them until they reach 10 characters, and it cuts longer lines either into fixed 10-character
 * pieces or after sentence-ending marks. containsPunctuation chooses between those two cutting
 * styles, and removeN strips whitespace from the segments. The methods keep no state between
 * calls.
 */
package com.sw.textvideo.core.text_video.helper

import android.content.Context
import android.text.TextUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

class TextVideoSplitHelper (var context: Context){
    /**
     * 按段落分割文本
     */
    fun splitTextByParagraphs(text: String): ArrayList<String> {
        var newlist=ArrayList<String>()
        // Snapshot used by the fallbacks. After each non-empty line it becomes newlist.toString(),
        // which is bracketed and comma-separated, or, while newlist is still empty, all the lines
        // joined with nothing between them.
        var str: String? = null
        try {
            // retry with another delimiter if splitting on newlines fails
            var list: ArrayList<String> = try {
                // Kotlin split returns a List, which is copied into an ArrayList so it can be
                // modified below.
                ArrayList(text.split("\n"))
            } catch (e: Exception) {
                text.split("[\\p{Punct}]") as ArrayList<String>
            }
            if(list!=null&&list.size>0){
                // list.indices is fixed when the loop starts, so items appended to list below are
                // never visited as outer iterations, though the index lookahead can still reach
                // them.
                for(i in list.indices) {
                    if (!TextUtils.isEmpty(list[i])) {
                        // Lengths are measured before removeN, so whitespace counts toward the
                        // 10..249 window; a 20-character line is kept whole, minus its spaces.
                        if (list[i].length in 10..249) {
                            newlist.add(removeN(list[i]))
                        } else {
                            var curren: String = list[i]
                            var index: Int = i
                            while (true) {
                                if (curren.length < 10) {
                                    index += 1
                                    if (list.size > index) {
                                        // The limit is checked on the original line list[i] plus
                                        // the candidate, not on the accumulated curren.
                                        if ((list[i] + list[index]).length > 249) {
                                            // The next line is too long to join whole, so it is
                                            // cut into pieces. Only its first piece is joined to
                                            // curren, and only when that makes at least 10
                                            // characters; otherwise curren is dropped and the
                                            // pieces are added alone. The pieces are also appended
                                            // to list.
                                            if (!containsPunctuation(list[index])) {
                                                var strlist = usingSubstringMethod(list[index], 10)
                                                if ((curren + strlist[0]).length >= 10) {
                                                    newlist.add(curren + strlist[0])
                                                    strlist.removeAt(0)
                                                }
                                                newlist.addAll(strlist)
                                                list.addAll(strlist)
                                                break
                                            } else {

                                                var biaodianlist = usingSubstringBiaodian(list[index])
                                                if ((curren + biaodianlist[0]).length >= 10) {
                                                    newlist.add(curren + biaodianlist[0])
                                                    biaodianlist.removeAt(0)
                                                }
                                                newlist.addAll(biaodianlist)
                                                list.addAll(biaodianlist)
                                                break
                                            }
                                        } else {
                                            curren += list[index]
                                            list[index] = ""
                                            if (curren.length >= 10) {
                                                curren = removeN(curren)
                                                newlist.add(curren)
                                                break
                                            }
                                        }
                                    } else {
                                        // Reaching the end of the list without 10 characters joins
                                        // the short remainder to the previous segment.
                                        val rest = removeN(curren)
                                        // removeN can leave nothing when the remainder was only
                                        // whitespace, and then nothing is added.
                                        if (rest.isNotEmpty()) {
                                            if (newlist.size > 0) newlist[newlist.size - 1] += rest else newlist.add(rest)
                                        }
                                        break
                                    }
                                } else {
                                    // Lines of 250 or more characters are cut into 10-character
                                    // pieces when they contain no punctuation, and otherwise after
                                    // sentence-ending marks.
                                    if (!containsPunctuation(curren)) {
                                        newlist.addAll(usingSubstringMethod(curren, 10))
                                    } else {
                                        newlist.addAll(usingSubstringBiaodian(curren))
                                    }
                                    break
                                }
                            }

                        }
                        if (newlist.size > 0) {
                            str = newlist.toString()
                        } else {
                            str = TextUtils.join("", list)
                        }
                    }
                }
            }else{
                var list: ArrayList<String> = text.split("。") as ArrayList<String>
                var str1Sb=StringBuilder()
                for(i in list.indices){
                    if (!TextUtils.isEmpty(list[i])) {
                        list[i]=list[i]+"。"
                        str1Sb.append(list[i])
                        if(str1Sb.length>=200){
                            newlist.add(removeN(str1Sb.toString()))
                            str1Sb.clear()
                        }else if (str1Sb.toString().length > 0 && str1Sb.toString().trim().length >= 10) {

                                newlist.add(removeN(str1Sb.toString()))
                                str1Sb.clear()

                        }
                    }

                }
                str=list.toString()


            }

        } catch (e: Exception) {
            // Any exception in the split leads here. With nothing collected, the whole text is
            // re-split. Otherwise, pieces of str, or of text when str is empty, are appended after
            // the segments already gathered.
            if (newlist.size == 0) {
                if(!containsPunctuation(text)){
                    newlist = usingSubstringMethod(text,10)
                }else{
                    newlist = usingSubstringBiaodian(text)
                }
            } else {
                var containsPunctuation = containsPunctuation(text)
                if(TextUtils.isEmpty(str)){
                    if(!containsPunctuation){
                        newlist.addAll(usingSubstringMethod(text,10))
                    }else{
                        newlist.addAll(usingSubstringBiaodian(text))
                    }
                }else{
                    if(!containsPunctuation){
                        str?.let { newlist.addAll(usingSubstringMethod(it,10)) }
                    }else{
                        str?.let { newlist.addAll(usingSubstringBiaodian(it)) }
                    }
                }
            }
        } finally {
            // Guarantees a non-empty result whenever text is non-empty; str, when set, holds the
            // joined lines of the split text, which are chunked instead.
            if (newlist.size == 0) {
                var containsPunctuation = containsPunctuation(text)
                if(TextUtils.isEmpty(str)){
                    if(!containsPunctuation){
                        newlist.addAll(usingSubstringMethod(text,10))
                    }else{
                        newlist.addAll(usingSubstringBiaodian(text))
                    }
                }else{
                    if(!containsPunctuation){
                        str?.let { newlist.addAll(usingSubstringMethod(it,10)) }
                    }else{
                        str?.let { newlist.addAll(usingSubstringBiaodian(it)) }
                    }
                }

            }
        }

        return newlist
    }
    fun containsPunctuation(input: String): Boolean {
        // \p{IsPunctuation} matches any Unicode punctuation, so both ASCII marks and full-width
        // marks count, and a single match anywhere returns true. The pattern is compiled on every
        // call.
        val pattern: Pattern = Pattern.compile("[\\p{IsPunctuation}]")
        val matcher: Matcher = pattern.matcher(input)
        return matcher.find()
    }
    fun removeN(input: String?): String {
        var output: String = ""
        if (input != null) {
            // The \s* alternative also matches empty positions, which replaceAll turns into
            // nothing, so the net effect is to remove every whitespace run; for example, "a b\nc"
            // becomes "abc". Null input gives an empty string.
            val pattern: Pattern = Pattern.compile("\\s*|\t|\r|\n")
            val matcher: Matcher = pattern.matcher(input)
            output = matcher.replaceAll("")
        }
        return output


    }
    fun fenN(input: String?): String {
        var output: String = ""
        if (input != null) {
            // Uses the same class as containsPunctuation: every punctuation character is deleted,
            // and null gives an empty string.
            val pattern: Pattern = Pattern.compile("[\\p{IsPunctuation}]")
            val matcher: Matcher = pattern.matcher(input)
            output = matcher.replaceAll("")
        }
        return output
    }
    fun usingSubstringMethod(text: String, num: Int): ArrayList<String> {
        val subTexts = mutableListOf<String>()
        var start = 0
        val textLength = text.length

        // 将字符串分割为每段num个字符的子字符串并保存到list中
        while (start < textLength) {
            // start advances by num on each pass, so num must be positive for the loop to end. For
            // example, 23 characters with num 10 give pieces of 10, 10 and 3. Empty text gives an
            // empty list.
            val end = start + num

            val subText = text.substring(start, minOf(textLength, end))
            // Whitespace is removed after cutting, so a piece can be shorter than num or even
            // empty.
            subTexts.add(removeN(subText))
            start = end
        }
        return  ArrayList(subTexts)
    }
    fun usingSubstringBiaodian(text: String): ArrayList<String> {
        // The lookbehind splits just after each ?, ？, !, ！, . or 。, so the mark stays at the end
        // of its piece; for example, "Hi. Bye!" gives "Hi." and "Bye!" once removeN drops the
        // space. Commas are not split points, so a text whose only punctuation is commas comes
        // back as one piece of any length.
        val regex = "(?<=[?？!！.。])"
        val substrings = text.split(Regex(regex))
        // Blank pieces, such as the one after a closing mark, are dropped; if none survive the whole
        // text is returned unchanged as a single item.
        val newlist = substrings.filter { it.isNotBlank() }.mapNotNullTo(ArrayList()) { removeN(it) }
        if(newlist.size==0){
            newlist.add(text)
        }
        return newlist

    }
}
