// Stand-in for the unserved ezy.sdk3rd.social library: told of success only.
package ezy.sdk3rd.social.sdk;

public interface OnSucceed<T> {
    void onSucceed(T result);
}
