// Stand-in for the EJS class org.colos.ejs.library.utils.VideoUtilClass: this project records no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
