/*
 * Models a news article that is parsed from XML through Simple XML annotations and passed between
 * Android components as a Parcelable. Every element is optional, so any field may be null after
 * parsing. Nested Links, Link, Media and Video mirror the XML nesting, and each one writes and
 * reads its own fields. The parcel format depends on each writeToParcel and its matching Creator
 * using the same field order, with an int flag of 0 or 1 written before every optional nested
 * object. Computed properties turn the raw date and thumbnail strings into display values.
 */
package it.norbero.data.models

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import it.norbero.data.network.tcc.TCC_DATE_FORMAT
import it.norbero.ext.day
import it.norbero.ext.plus
import it.norbero.ext.toDate
import it.norbero.ext.toString
import java.util.Date
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * With strict = false, unknown elements in the feed are skipped instead of failing the parse.
 */
@Root(name = "article", strict = false)
data class Article @JvmOverloads constructor(
        @field:Element(name = "id", required = false) var id: String? = null,
        @field:Element(name = "date", required = false) var date: String? = null,
        @field:Element(name = "title", required = false) var title: String? = null,
        @field:Element(name = "section", required = false) var section: String? = null,
        @field:Element(name = "thumb2", required = false) var thumbTwo: String? = null,
        @field:Element(name = "source", required = false) var source: String? = null,
        @field:Element(name = "summary", required = false) var summary: String? = null,
        @field:Element(name = "text", required = false) var text: String? = null,
        @field:Element(name = "author", required = false) var author: String? = null,
        @field:Element(name = "url", required = false) var url: String? = null,
        @field:Element(name = "thumb1", required = false) var thumbOne: String? = null,
        @field:Element(name = "links", required = false) var links: Links? = null,
        @field:Element(name = "media", required = false) var media: Media? = null,
        @field:Element(name = "thumb3", required = false) var thumbThree: String? = null
) : Parcelable {

    // Relative label: today, yesterday, or day/month with time
    val parsedDateTime: String
        get() = date?.toDate(TCC_DATE_FORMAT)?.let {
            // Today is checked first, so the shifted check only sees older dates. For example,
            // yesterday at 21:30 plus one day lands today and gives "IERI ALLE 21:30". If date is
            // null, or toDate gives null, the label is an empty string.
            when {
                DateUtils.isToday(it.time) -> "OGGI ALLE " + it.toString("HH:mm")
                // Shifts the date forward by 1.day. If the shifted date falls today, the
                // article is labelled as yesterday.
                DateUtils.isToday(it.plus(1.day).time) -> "IERI ALLE " + it.toString("HH:mm")
                else -> it.toString("dd/MM 'ALLE' HH:mm")
            }
        } ?: ""

    /**
     * Uses the same parse as parsedDateTime, but returns the Date itself, or null when date is
     * null.
     */
    val parsedDate: Date?
        get() = date?.toDate(TCC_DATE_FORMAT)

    // Falls back to the large variant of the smaller thumbnail
    val thumb: String
        get() = thumbThree ?: thumbTwo?.replace("thumb2", "thumb3") ?: ""

    /**
     * Works like thumb but starts from thumbOne. For example, ".../thumb1/a.jpg" becomes
     * ".../thumb3/a.jpg". replace changes every occurrence of "thumb1" in the URL, not only the
     * first.
     */
    val thumb1: String
        get() = thumbThree ?: thumbOne?.replace("thumb1", "thumb3") ?: ""

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and Creator.createFromParcel reads them back by
     * position. A new field must go into both places at the same position, or every later value
     * will be read into the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(date)
        out.writeString(title)
        out.writeString(section)
        out.writeString(thumbTwo)
        out.writeString(source)
        out.writeString(summary)
        out.writeString(text)
        out.writeString(author)
        out.writeString(url)
        out.writeString(thumbOne)
        // A 0 flag marks null. A 1 flag is followed by the nested payload. The Creator reads this
        // flag before it calls Links.CREATOR.
        links.let { links ->
            if (links == null) out.writeInt(0)
            else {
                out.writeInt(1)
                links.writeToParcel(out, flags)
            }
        }
        // Uses the same flag scheme for media, so the reader can tell an absent Media from an
        // empty one.
        media.let { media ->
            if (media == null) out.writeInt(0)
            else {
                out.writeInt(1)
                media.writeToParcel(out, flags)
            }
        }
        // Written after the nested objects, so the Creator has to read it last.
        out.writeString(thumbThree)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

    /**
     * With inline = true, the link entries sit directly inside the links element, with no extra
     * wrapper around the list.
     */
    data class Links (
            @field:ElementList(entry = "link", inline = true, required = false) var links: List<Link>? = null
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Layout is the flag, then the count, then each Link in list order. An empty list writes 1
         * and 0 and is read back as an empty list, not null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            links.let { links ->
                if (links == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(links.size)
                    links.forEach {
                        it.writeToParcel(out, flags)
                    }
                }
            }
        }

        companion object {
            @JvmField val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<Links> {
            override fun createFromParcel(parcel: Parcel): Links {
                return Links(
                        if (parcel.readInt() == 0) null
                        else {
                            // The count is read before any Link, and it sets how many times
                            // Link.CREATOR is called on the shared parcel.
                            val size = parcel.readInt()
                            ArrayList<Link>(size).apply {
                                repeat(size) {
                                    add(Link.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Links>(size)

        }
    }

    /**
     * The element's text content goes into link and its url attribute into url. data = true marks
     * the text as CDATA when the object is written back to XML.
     */
    data class Link @JvmOverloads constructor(
            @field:Text(data = true, required = false) var link: String? = null,
            @field:Attribute(name = "url", required = false) var url: String? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(link)
            out.writeString(url)
        }

        companion object {
            @JvmField val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<Link> {
            /**
             * Reads the two strings in the order that writeToParcel wrote them: link first, then
             * url.
             */
            override fun createFromParcel(parcel: Parcel): Link {
                return Link(
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Link>(size)

        }
    }

    data class Media (
            @field:Element(name = "video", required = false) var video: Video? = null
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * A missing video writes only 0. Otherwise a 1 is followed by the four Video strings.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            video.let { vid ->
                if (vid == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    vid.writeToParcel(out, flags)
                }
            }
        }

        companion object {
            @JvmField val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<Media> {
            /**
             * Reads the flag and calls Video.CREATOR only when the flag is nonzero.
             */
            override fun createFromParcel(parcel: Parcel) = Media(if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<Media>(size)
        }
    }

    data class Video @JvmOverloads constructor(
            @field:Attribute(name = "id", required = false) var id: String? = null,
            @field:Attribute(name = "source", required = false) var source: String? = null,
            @field:Attribute(name = "url", required = false) var url: String? = null,
            @field:Attribute(name = "thumb", required = false) var thumb: String? = null
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Writes id, source, url and thumb in this order, and Video.Creator reads them back in the
         * same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(id)
                writeString(source)
                writeString(url)
                writeString(thumb)
            }
        }

        companion object {
            @JvmField val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Video>(size)
        }
    }

    class Creator : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            // The arguments are positional and follow both the constructor order and
            // writeToParcel. The two flag reads for links and media come between the eleventh
            // string and thumbThree.
            return Article(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of nulls, as Parcelable.Creator requires for typed array allocation.
         */
        override fun newArray(size: Int) = arrayOfNulls<Article>(size)

    }
}
