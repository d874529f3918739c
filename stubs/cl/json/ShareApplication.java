// Stand-in for react-native-share's ShareApplication: the app names the file provider the share module uses.
package cl.json;

public interface ShareApplication {

    String getFileProviderAuthority();
}
