/*
 * Holds a name, file name, file path and short type tag for one file, and getType turns the tag
 * into an OkHttp MediaType each time it is called.
 */
package com.calmerel.timchat.httpUtil;

import okhttp3.MediaType;

public class FormImage {
    private String mName;
    private String mFileName;
    private String filepath;
    private String type;

    public FormImage() {

    }

    public FormImage(String mName, String mFileName, String filepath, String type) {
        this.mName = mName;
        this.mFileName = mFileName;
        this.filepath = filepath;
        this.type = type;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    /**
     * Stores the raw tag string; the matching getter never returns it as given but converts it to
     * a MediaType.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Matches the tag exactly and case-sensitively: "jpg" gives image/jpeg, "mp4" gives audio/mp4,
     * "mp3" gives audio/mpeg, and any other tag, such as "png" or "JPG", falls through to
     * image/png.
     */
    public MediaType getType() {
        MediaType mediaType;
        // A switch on a null String throws NullPointerException, so after the no-argument
        // constructor setType must run before this.
        switch (type) {
            case "jpg":
                mediaType = MediaType.parse("image/jpeg");
                break;
            case "mp4":
                mediaType = MediaType.parse("audio/mp4");
                break;
            case "mp3":
                mediaType = MediaType.parse("audio/mpeg");
                break;
            default:
                mediaType = MediaType.parse("image/png");
                break;
        }
        return mediaType;
    }

    /**
     * Leaves the type tag out of the text.
     */
    @Override
    public String toString() {
        return "FormImage{" +
                "mName='" + mName + '\'' +
                ", mFileName='" + mFileName + '\'' +
                ", filepath='" + filepath + '\'' +
                '}';
    }
}
