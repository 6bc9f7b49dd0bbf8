// Stand-in for Glide's RequestOptions (renamed): the placeholder and error drawables the picker sets.
package unnamed;

public class RequestOptions {
    public int placeholderId;
    public int errorId;
    public Boolean enabled;

    public RequestOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public RequestOptions error(int resId) {
        errorId = resId;
        return this;
    }

    // centre crop: the picker's item layouts already crop
    public RequestOptions e() {
        return this;
    }

    public RequestOptions b() {
        return this;
    }
}
