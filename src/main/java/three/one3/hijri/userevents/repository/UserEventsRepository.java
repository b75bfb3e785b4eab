/*
 * Empty class marked @Singleton, so its scoped component shares one instance.
 */
package three.one3.hijri.userevents.repository;

import javax.inject.Singleton;

@Singleton
public class UserEventsRepository {
}
