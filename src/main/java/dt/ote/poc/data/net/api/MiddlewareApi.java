package dt.ote.poc.data.net.api;

import dt.ote.poc.data.general.ServerHelpItem;

import ik.c_2;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

import xp.a_2;
import xp.b_2;
import xp.f_2;
import xp.i_2;
import xp.k_2;
import xp.o_2;
import xp.y_2;

import zb.p_2;

/**
 * Every method takes its full path from the caller at call time, so nothing here fixes a base
 * route.
 */
public interface MiddlewareApi {

    @o_2
    @k_2({"Accept: application/json", "Content-Type: application/json"})
    c_2<Response<p_2>> executePostQuery(@y_2 String pathSegments, @a_2 Map<String, Object> osNameMap);

    /**
     * The authH string is bound under the name Authorization exactly as passed.
     */
    @o_2
    @k_2({"Accept: application/json", "Content-Type: application/json"})
    c_2<Response<p_2>> executePostQueryWithAuth(@y_2 String path, @i_2("Authorization") String authH, @a_2 Map<String, Object> osNameMap);

    @f_2
    @k_2({"Accept: application/json"})
    c_2<Response<p_2>> executeGetQuery(@y_2 String pathSegments);

    @f_2
    @k_2({"Accept: application/json"})
    c_2<Response<p_2>> executeGetQueryWithAuth(@y_2 String path, @i_2("Authorization") String authH);

    /**
     * Declares a JSON content type although no body parameter is taken.
     */
    @b_2
    @k_2({"Accept: application/json", "Content-Type: application/json"})
    c_2<Response<p_2>> executeDeleteQuery(@y_2 String pathSegments);

    @o_2
    @k_2({"Accept: application/json", "Content-Type: application/json"})
    c_2<Response<p_2>> executePostNoBodyQueryWithAuth(@y_2 String pathSegments, @i_2("Authorization") String authH);

    @o_2
    @k_2({"Accept: application/json", "Content-Type: application/json"})
    c_2<Response<p_2>> executePostNoBodyQuery(@y_2 String pathSegments);

    /**
     * Takes a trailing continuation and returns Object, unlike the other methods, which return
     * c_2.
     */
    @f_2
    @k_2({"Accept: application/json"})
    Object getHelpItems(@y_2 String pathSegments, il.f_2<Response<List<ServerHelpItem>>> continuation);
}
