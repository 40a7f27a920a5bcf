/*
 * Declares one operation that turns a RequestContext into a resolved object.
 */
package app.keys;

import request.RequestContext;

public interface Resolver {
    Object resolve(RequestContext requestContext);
}
