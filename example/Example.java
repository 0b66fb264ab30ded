/*
 * Parses a fixed two-project JSON list, prints each project's id and name, then builds a session
 * attempt request that resumes from a task pattern and prints it as JSON. One ObjectMapper does
 * both steps, so its modules and features govern reading and writing alike.
 */
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import io.lorlavel.client.api.Id;
import io.lorlavel.client.api.ImmutableRestSessionAttemptRequest;
import io.lorlavel.client.api.RestProject;
import io.lorlavel.client.api.RestProjectCollection;
import io.lorlavel.client.api.RestSessionAttemptRequest;
import io.lorlavel.client.config.Config;

import java.time.Instant;

/**
 * Reads a project list and writes a request to retry an attempt from one of its tasks.
 */
public class Example
{
    /**
     * Ids are given as JSON strings, which Id's delegating creator reads, so the loop below prints
     * "project 1: etl" and then "project 2: report".
     */
    private static final String PROJECTS = "{\"projects\":["
            + "{\"id\":\"1\",\"name\":\"etl\",\"revision\":\"r3\",\"createdAt\":\"2016-01-02T03:04:05Z\","
            + "\"updatedAt\":\"2016-01-05T00:00:00Z\",\"archiveType\":\"db\"},"
            + "{\"id\":\"2\",\"name\":\"report\",\"revision\":\"r1\",\"createdAt\":\"2016-01-03T10:00:00Z\","
            + "\"updatedAt\":\"2016-01-03T10:00:00Z\",\"archiveType\":\"s3\"}]}";

    public static void main(String[] args)
            throws Exception
    {
        // GuavaModule handles the Guava Optional fields and JavaTimeModule the java.time ones;
        // disabling timestamps writes Instants as text such as 2016-01-02T00:00:00Z rather than as
        // numbers.
        ObjectMapper mapper = new ObjectMapper()
                .registerModule(new GuavaModule())
                .registerModule(new JavaTimeModule())
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE);

        RestProjectCollection projects = mapper.readValue(PROJECTS, RestProjectCollection.class);
        for (RestProject project : projects.getProjects()) {
            System.out.println("project " + project.getId() + ": " + project.getName());
        }

        RestSessionAttemptRequest request = ImmutableRestSessionAttemptRequest.builder()
                .workflowId(Id.of("7"))
                .sessionTime(Instant.parse("2016-01-02T00:00:00Z"))
                .resume(ImmutableRestSessionAttemptRequest.ResumeFrom.builder()
                        .fromTaskNamePattern("+main+step2")
                        .attemptId(Id.of("12"))
                        .build())
                .params(new Config(mapper.createObjectNode().put("target", "all")))
                .build();
        System.out.println(mapper.writeValueAsString(request));
    }
}
