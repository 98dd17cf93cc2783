// Stand-in for the China Telecom account SDK (not served by Maven Central): the answer of a carrier request.
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
