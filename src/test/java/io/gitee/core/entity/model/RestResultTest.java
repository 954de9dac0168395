/*
 * Runs a standalone MockMvc against an in-test controller whose endpoints return RestResult
 * values, then checks the HTTP status and the JSON fields code, message and data. The call helper
 * sends a GET, asserts the status, and parses the body with a shared ObjectMapper. The tests
 * expect a model passed alone to serialize as only its id. A model passed together with a message
 * is expected to serialize whole. Nested Data and ListData payloads are expected to keep their own
 * fields.
 */
package io.gitee.core.entity.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 通过 Spring MVC 调用返回 {@link RestResult} 的接口，校验响应状态码与 JSON 正文
 *
 */
class RestResultTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The standalone setup registers only TestController, with no application context, and each
     * test instance builds its own.
     */
    private final MockMvc mvc = MockMvcBuilders.standaloneSetup(new TestController()).build();

    /**
     * Adds a name property so the tests can tell whether a serialized model was cut to its id or
     * sent whole.
     */
    public static class Student extends BaseModel {
        private final String name;

        Student(long id, String name) {
            setId(id);
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    @RestController
    static class TestController {
        @GetMapping("/success")
        RestResult success() {
            return RestResult.success("ok");
        }

        @GetMapping("/error")
        RestResult error() {
            return RestResult.error("failed");
        }

        @GetMapping("/empty")
        RestResult empty() {
            return RestResult.success();
        }

        @GetMapping("/created")
        RestResult created() {
            return RestResult.success(new Student(7, "Tom"));
        }

        @GetMapping("/created-list")
        RestResult createdList() {
            return RestResult.success(Arrays.asList(new Student(7, "Tom"), new Student(8, "Ann")));
        }

        @GetMapping("/failed-model")
        RestResult failedModel() {
            return RestResult.error(new Student(7, "Tom"), "name taken");
        }

        @GetMapping("/data")
        RestResult data() {
            return RestResult.success(new Data(HttpStatus.OK, "payload", "done"));
        }

        @GetMapping("/page")
        RestResult page() {
            // Two items but a count of 12, so the test shows that count is taken as given and not
            // from the list size.
            return RestResult.newInstance(HttpStatus.OK, new ListData(Arrays.asList("a", "b"), 12));
        }

        @GetMapping("/empty-list")
        RestResult emptyList() {
            return RestResult.emptyListResult();
        }

        @GetMapping("/simple")
        Map<String, Object> simple() {
            // Returns the map from of() and not the RestResult, so Spring serializes the map
            // directly. The test expects the same code, data and message keys.
            return RestResult.newInstance(HttpStatus.OK, "payload", "ok").of();
        }
    }

    /**
     * Parses the body only after the status assertion passes, so a wrong status fails first with a
     * clear message.
     */
    private JsonNode call(String path, int status) throws Exception {
        MvcResult result = mvc.perform(get(path)).andReturn();
        assertEquals(status, result.getResponse().getStatus());
        return MAPPER.readTree(result.getResponse().getContentAsString());
    }

    @Test
    void statusAndMessage() throws Exception {
        JsonNode ok = call("/success", 200);
        assertEquals(200, ok.get("code").asInt());
        assertEquals("ok", ok.get("message").asText());
        JsonNode error = call("/error", 500);
        assertEquals(500, error.get("code").asInt());
        assertEquals("failed", error.get("message").asText());
        // Only the status is read here, because call would also parse the body. success() with no
        // argument is expected to answer 204.
        assertEquals(204, mvc.perform(get("/empty")).andReturn().getResponse().getStatus());
    }

    @Test
    void savedModelsAnswerOnlyTheirIds() throws Exception {
        // A lone Student is expected to reduce to {"id":7}, the same shape that clone(Field.ID)
        // builds. A list is expected to reduce element by element.
        assertEquals(MAPPER.readTree("{\"id\":7}"), call("/created", 200).get("data"));
        assertEquals(MAPPER.readTree("[{\"id\":7},{\"id\":8}]"), call("/created-list", 200).get("data"));
    }

    @Test
    void modelWithMessageAnswersTheWholeModel() throws Exception {
        JsonNode body = call("/failed-model", 500);
        // Alongside a message, the model keeps its name too, and the error status is 500.
        assertEquals(MAPPER.readTree("{\"id\":7,\"name\":\"Tom\"}"), body.get("data"));
        assertEquals("name taken", body.get("message").asText());
    }

    @Test
    void successWithDataAnswersItsBody() throws Exception {
        // The outer data holds the Data object, whose own data field is "payload", hence the
        // double get.
        assertEquals("payload", call("/data", 200).get("data").get("data").asText());
    }

    @Test
    void listDataCarriesItsCount() throws Exception {
        JsonNode page = call("/page", 200).get("data");
        assertEquals(MAPPER.readTree("[\"a\",\"b\"]"), page.get("data"));
        assertEquals(12, page.get("count").asLong());
        JsonNode empty = call("/empty-list", 200).get("data");
        // The empty-list result is expected to carry an empty array and a count of 0, not a
        // missing field.
        assertEquals(0, empty.get("data").size());
        assertEquals(0, empty.get("count").asLong());
    }

    @Test
    void simpleForm() throws Exception {
        JsonNode body = call("/simple", 200);
        assertEquals(200, body.get("code").asInt());
        assertEquals("payload", body.get("data").asText());
        assertEquals("ok", body.get("message").asText());
        // Checks the message directly on the object, without any HTTP round trip.
        assertEquals("ok", RestResult.success("ok").getMessage());
    }
}
